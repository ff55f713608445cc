/*
 * Marker interface with a type parameter and no members.
 */
package solution.digital.creative.com.passwordmanager.app.base;

public interface PresenterView<T> {
}
