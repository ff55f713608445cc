/*
 * Marker type the set-PIN fragment implements; it declares no methods.
 */
package solution.digital.creative.com.passwordmanager.app.setpin.fragment;

public interface SetPinFragmentView {
}
