/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score;

public interface ScoreCallbacks {
}
