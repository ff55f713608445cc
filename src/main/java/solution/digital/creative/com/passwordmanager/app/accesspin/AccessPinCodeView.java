/*
 * Contract the PIN fragment fulfils: it supplies a Context, closes after success, and shows error
 * text.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin;

import android.content.Context;

public interface AccessPinCodeView {
   Context context();

   void gotoNextScreen();

   void notifyErrorMessage(String result);
}
