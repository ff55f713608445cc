/*
 * Declares an empty interface; implementing it adds no methods, only a shared type.
 */
package solution.digital.creative.com.passwordmanager.app.view.marker;

public interface ViewMarker {
}
