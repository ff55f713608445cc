/*
 * Lets the set-PIN fragment hand control back to its hosting activity.
 */
package solution.digital.creative.com.passwordmanager.app.main.setpin.activity;

public interface SetPinView {
    void showMainActivityScreen();
}
