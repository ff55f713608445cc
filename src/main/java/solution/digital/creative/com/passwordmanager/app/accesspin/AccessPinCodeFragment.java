/*
 * Shows a full-screen PIN dialog that cannot be cancelled and that guards the app. The OK button
 * sends the typed PIN to the injected presenter, which answers through gotoNextScreen or
 * notifyErrorMessage. A fingerprint authenticator is built in onCreate from the injected factory;
 * its icon is refreshed in onResume, and the authenticator is released in onPause and
 * onDestroyView. When the dialog closes, onDismiss reports either success or the stored error text
 * to the registered listener. Views are read through a per-fragment cache that onDestroyView
 * empties, so lookups never outlive the view they came from.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mattprecious.swirl.SwirlView;

import app.ui.ids.ViewIds;
import app.presenter.factory.ViewPresenterFactory;
import solution.digital.creative.com.passwordmanager.app.MainApplication;
import solution.digital.creative.com.passwordmanager.app.base.BaseFragment;
import solution.digital.creative.com.passwordmanager.app.fingerprint.FingerprintAuthenticator;
import solution.digital.creative.com.passwordmanager.app.injection.AppComponent;
import solution.digital.creative.com.passwordmanager.app.utils.KeyboardUtils;
import solution.digital.creative.com.passwordmanager.app.main.start.StartActivity;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public class AccessPinCodeFragment extends BaseFragment<AccessPinPresenter> implements AccessPinCodeView, DialogInterface.OnKeyListener {
   public static final AccessPinCodeFragment.Companion Companion = new AccessPinCodeFragment.Companion(null);
   /**
    * Filled in by AccessPinCodeInjector; onCreate throws if it is still null at that point.
    */
   public ViewPresenterFactory fingerprintAuthenticatorFactory;
   /**
    * Filled in by AccessPinCodeInjector; every method that reads it throws if injection has not
    * happened.
    */
   public AccessPinPresenter mAccessPinCodePresenter;
   private FingerprintAuthenticator fingerprintAuthenticator;
   private AccessPinCodeFragment.OnDismissSuccessListener onDismissSuccessListener;
   /**
    * Created lazily by findCachedView and keyed by view id; it is emptied, not dropped, in
    * onDestroyView.
    */
   private HashMap viewCache;
   /**
    * An empty or blank value means the dialog closed successfully; any other text is passed to
    * onDismissError.
    */
   private String mDismissError = "";

   /**
    * Static entry point so ForgotPasswordClickListener can reach the private hint method.
    */
   public static final void onForgotPasswordClicked(AccessPinCodeFragment fragment) {
      fragment.showForgotPasswordHint();
   }

   /**
    * A restored state keeps whatever the user had typed; only a fresh creation starts with an
    * empty field.
    */
   private final void clearPinIfNotRestored(Bundle savedInstanceState) {
      if(savedInstanceState == null) {
         this.clearPin();
      }

   }

   /**
    * If the presenter has no hint stored, nothing is shown; otherwise the hint is formatted into
    * the password_hint_with_text string resource.
    */
   private final void showForgotPasswordHint() {
      AccessPinPresenter presenter = this.mAccessPinCodePresenter;
      if(presenter != null) {
         String hint = presenter.getPinHint();
         if(hint != null) {
            TextView hintText = (CustomFontTextView)this.findCachedView(ViewIds.forgot_password_text);
            Intrinsics.checkExpressionValueIsNotNull(hintText, "forgot_password_text");
            hintText.setText(this.getString(solution.digital.creative.com.passwordmanager.free.R.string.password_hint_with_text, hint));
         }

      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mAccessPinCodePresenter");
         throw null;
      }
   }

   /**
    * The icon is shown only when the device runs API 23 or later, an authenticator exists and it
    * reports itself available; every other case hides it.
    */
   private final void initFingerprint() {
      if(Build.VERSION.SDK_INT >= 23) {
         FingerprintAuthenticator authenticator = this.fingerprintAuthenticator;
         if(authenticator != null) {
            if(authenticator.isAvailable()) {
               this.showFingerprintIcon(true);
               return;
            }
         }
      }

      this.showFingerprintIcon(false);
   }

   @Override
   public AccessPinPresenter getPresenter() {
      AccessPinPresenter presenter = this.mAccessPinCodePresenter;
      if(presenter != null) {
         return presenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mAccessPinCodePresenter");
         throw null;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // With a retained instance the dialog is torn down together with the view, so its dismiss
      // listener is removed first; otherwise that teardown would reach onDismiss and report a
      // result to the listener.
      if(this.getDialog() != null && this.getRetainInstance()) {
         Dialog dialog = this.getDialog();
         if(dialog != null) {
            dialog.setOnDismissListener(null);
         }
      }

      // Releases the authenticator here as well as in onPause, so it is not held after the view is
      // gone.
      FingerprintAuthenticator authenticator = this.fingerprintAuthenticator;
      if(authenticator != null) {
         authenticator.release();
      }

      // Cached views belong to the destroyed view tree and must not be reused by a new one.
      this.clearFragmentCache();
   }

   @Override
   public void onPause() {
      super.onPause();
      FingerprintAuthenticator authenticator = this.fingerprintAuthenticator;
      if(authenticator != null) {
         authenticator.release();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // Refreshes the icon after onPause released the authenticator; it is skipped when onCreate
      // produced none.
      if(this.fingerprintAuthenticator != null) {
         this.initFingerprint();
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if(dialog != null) {
         Window window = dialog.getWindow();
         if(window != null) {
            // Stretches the dialog window to fill the screen; the window exists only once the
            // dialog has been created, which is why this runs in onStart.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(solution.digital.creative.com.passwordmanager.free.R.layout.access_fragment_pin_layout, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Dialog dialog = this.getDialog();
      if(dialog != null) {
         // Touching outside the dialog or pressing back cannot dismiss it; back is handled
         // separately in onKey.
         dialog.setCancelable(false);
      }

      dialog = this.getDialog();
      if(dialog != null) {
         dialog.setOnKeyListener(this);
      }

      // The presenter must already be injected before the buttons are wired, or this throws.
      AccessPinPresenter presenter = this.mAccessPinCodePresenter;
      if(presenter != null) {
         this.clearPinIfNotRestored(savedInstanceState);
         ((Button)this.findCachedView(ViewIds.clear_pin)).setOnClickListener(new ClearPinClickListener(this));
         ((Button)this.findCachedView(ViewIds.ok_pin)).setOnClickListener(new OkPinClickListener(this));
         ((Button)this.findCachedView(ViewIds.forgot_password)).setOnClickListener(new ForgotPasswordClickListener(this));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mAccessPinCodePresenter");
         throw null;
      }
   }

   /**
    * Goes through the cache, so it only works while the view exists.
    */
   public void clearPin() {
      ((CustomFontEditTextView)this.findCachedView(ViewIds.input_pin)).setText("");
   }

   @Override
   public Context context() {
      return this.getContext();
   }

   // Looks a view up by id once and keeps it until the cache is cleared
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A stored null is treated the same as a miss, so a view not found earlier is searched for
      // again on the next call.
      View cached = (View)this.viewCache.get(id);
      View found = cached;
      if(cached == null) {
         View root = this.getView();
         // With no root view nothing is cached, and null is returned.
         if(root == null) {
            found = null;
         } else {
            found = root.findViewById(id);
            this.viewCache.put(id, found);
         }
      }

      return found;
   }

   @Override
   public void gotoNextScreen() {
      AccessPinPresenter presenter = this.mAccessPinCodePresenter;
      if(presenter != null) {
         // Clears the presenter's PIN state before the dialog closes, so the next time the dialog
         // is shown it starts over.
         presenter.resetPin();
         // A scan that succeeds after a wrong PIN still counts as success when the dialog closes.
         this.mDismissError = "";
         // Allows the dismiss to happen even after the state has been saved, since a verification
         // result can arrive at any time.
         this.dismissAllowingStateLoss();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mAccessPinCodePresenter");
         throw null;
      }
   }

   @Override
   public void notifyErrorMessage(String result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      TextView errorText = (CustomFontTextView)this.findCachedView(ViewIds.error_message_text);
      // Skipped when the view is gone, for example when a result arrives after onDestroyView.
      if(errorText != null) {
         errorText.setText(result);
      }

   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Keeps the fragment instance, including the presenter and the authenticator, across
      // configuration changes.
      this.setRetainInstance(true);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(STYLE_NORMAL, solution.digital.creative.com.passwordmanager.free.R.style.AccessPinDialog);
      ViewPresenterFactory factory = this.fingerprintAuthenticatorFactory;
      if(factory != null) {
         // Passes this fragment as the view to the factory, so the authenticator is tied to this
         // screen.
         this.fingerprintAuthenticator = factory.createPresenter(this);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("fingerprintAuthenticatorFactory");
         throw null;
      }
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      super.onDismiss(dialog);
      OnDismissSuccessListener listener;
      // For example, after setDismissError("Locked"), closing the dialog calls
      // onDismissError("Locked"); after gotoNextScreen the text is "", so onDismissSuccess runs
      // instead. Whitespace-only text also counts as success.
      if(StringsKt.isBlank(this.mDismissError)) {
         listener = this.onDismissSuccessListener;
         if(listener != null) {
            listener.onDismissSuccess();
         }
      } else {
         listener = this.onDismissSuccessListener;
         if(listener != null) {
            listener.onDismissError(this.mDismissError);
         }
      }

   }

   // The back key closes the whole app instead of only the PIN dialog
   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      Intrinsics.checkParameterIsNotNull(event, "event");
      boolean handled;
      // Back is consumed for both the down and the up event; every other key returns false and
      // gets the dialog's default handling.
      if(keyCode == KeyEvent.KEYCODE_BACK) {
         Activity activity;
         if(event.getAction() != KeyEvent.ACTION_DOWN) {
            activity = this.getActivity();
            if(activity != null) {
               activity.finishAffinity();
            }
         } else {
            activity = this.getActivity();
            if(activity != null) {
               activity.finishAffinity();
            }
         }

         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void clearFragmentCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void initViews() {
      // Injection is skipped when there is no component.
      AppComponent component = this.getAppComponent();
      if(component != null) {
         component.inject(this);
      }

   }

   public final void returnToSetPinFragment() {
      // The dbCleared extra is set to true for StartActivity to read.
      Intent intent = new Intent(this.getContext(), StartActivity.class);
      intent.putExtra("dbCleared", true);
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      Activity activity = this.getActivity();
      if(activity != null) {
         // The store was wiped: the component is rebuilt before the start screen injects from it.
         ((MainApplication)activity.getApplication()).reinitDagger();
         activity.startActivity(intent);
      }

      // The current activity is finished even when the start screen could not be launched because
      // there was no activity.
      activity = this.getActivity();
      if(activity != null) {
         activity.finish();
      }

   }

   /**
    * The text set here is reported by onDismiss unless gotoNextScreen clears it before the dialog
    * closes.
    */
   public final void setDismissError(String error) {
      Intrinsics.checkParameterIsNotNull(error, "<set-?>");
      this.mDismissError = error;
   }

   public final void setOnDismissSuccessListener(AccessPinCodeFragment.OnDismissSuccessListener listener) {
      this.onDismissSuccessListener = listener;
   }

   /**
    * Does nothing when the icon view cannot be found, for example before the view exists or after
    * it is gone.
    */
   public final void showFingerprintIcon(boolean show) {
      if(findCachedView(ViewIds.access_fingerprint_icon) != null) {
         SwirlView icon = (SwirlView)this.findCachedView(ViewIds.access_fingerprint_icon);
         Intrinsics.checkExpressionValueIsNotNull(icon, "access_fingerprint_icon");
         int visibility;
         if(show) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         icon.setVisibility(visibility);
         // A shown icon is also set to its ON state; hiding it leaves the state unchanged.
         if(show) {
            ((SwirlView)this.findCachedView(ViewIds.access_fingerprint_icon)).setState(SwirlView.State.ON);
         }
      }

   }

   /**
    * Sends the field's text to the presenter first and hides the keyboard afterwards; the result
    * comes back later through gotoNextScreen or notifyErrorMessage.
    */
   public final void verifyPin() {
      AccessPinPresenter presenter = this.mAccessPinCodePresenter;
      if(presenter != null) {
         CustomFontEditTextView pinInput = (CustomFontEditTextView)this.findCachedView(ViewIds.input_pin);
         Intrinsics.checkExpressionValueIsNotNull(pinInput, "input_pin");
         presenter.verifyPin(String.valueOf(pinInput.getText()));
         KeyboardUtils.hideKeyboard(this.getContext(), (Button)this.findCachedView(ViewIds.ok_pin));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mAccessPinCodePresenter");
         throw null;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns a bare instance; fields and listener are set through injection and
       * setOnDismissSuccessListener.
       */
      public final AccessPinCodeFragment newInstance() {
         return new AccessPinCodeFragment();
      }
   }

   /**
    * Receives the outcome from onDismiss: the error text when one was set, otherwise success.
    */
   public interface OnDismissSuccessListener {
      void onDismissError(String result);

      void onDismissSuccess();
   }
}
