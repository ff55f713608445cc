/*
 * Returns a new SecurityScoreModel each call, its repository not yet set.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score;

public final class SecurityScoreModelFactory {
    public static SecurityScoreModel create() {
        return new SecurityScoreModel();
    }
}
