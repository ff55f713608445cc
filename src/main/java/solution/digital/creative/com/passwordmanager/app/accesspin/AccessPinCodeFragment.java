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
import solution.digital.creative.com.passwordmanager.app.base.BaseFragment;
import solution.digital.creative.com.passwordmanager.app.fingerprint.FingerprintAuthenticator;
import solution.digital.creative.com.passwordmanager.app.injection.AppComponent;
import solution.digital.creative.com.passwordmanager.app.utils.KeyboardUtils;
import solution.digital.creative.com.passwordmanager.app.main.start.StartActivity;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView;

import e.f.b.g;
import e.f.b.j;
import e.k.q;
import e.m;

import java.util.HashMap;

@m(
   d1 = {"\u0000z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\r\b\u0016\u0018\u0000 H2\u00020\u00012\u00020\u00022\b\u0012\u0004\u0012\u00020\u00040\u0003:\u0002HIB\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u001f\u001a\u00020 H\u0016J\n\u0010!\u001a\u0004\u0018\u00010\"H\u0016J\b\u0010#\u001a\u00020 H\u0002J\b\u0010$\u001a\u00020 H\u0016J\b\u0010%\u001a\u00020 H\u0002J\u0012\u0010&\u001a\u00020 2\b\u0010\'\u001a\u0004\u0018\u00010(H\u0002J\b\u0010)\u001a\u00020 H\u0016J\u0010\u0010*\u001a\u00020 2\u0006\u0010+\u001a\u00020\u0012H\u0016J\u0012\u0010,\u001a\u00020 2\b\u0010\'\u001a\u0004\u0018\u00010(H\u0016J\u0012\u0010-\u001a\u00020 2\b\u0010\'\u001a\u0004\u0018\u00010(H\u0016J&\u0010.\u001a\u0004\u0018\u00010/2\u0006\u00100\u001a\u0002012\b\u00102\u001a\u0004\u0018\u0001032\b\u0010\'\u001a\u0004\u0018\u00010(H\u0016J\b\u00104\u001a\u00020 H\u0016J\u0010\u00105\u001a\u00020 2\u0006\u00106\u001a\u000207H\u0016J \u00108\u001a\u0002092\u0006\u00106\u001a\u0002072\u0006\u0010:\u001a\u00020;2\u0006\u0010<\u001a\u00020=H\u0016J\b\u0010>\u001a\u00020 H\u0016J\b\u0010?\u001a\u00020 H\u0016J\b\u0010@\u001a\u00020 H\u0016J\u001a\u0010A\u001a\u00020 2\u0006\u0010B\u001a\u00020/2\b\u0010\'\u001a\u0004\u0018\u00010(H\u0016J\b\u0010C\u001a\u00020\u0004H\u0016J\u0006\u0010D\u001a\u00020 J\u000e\u0010E\u001a\u00020 2\u0006\u0010F\u001a\u000209J\u0006\u0010G\u001a\u00020 R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\f\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0011\u001a\u00020\u0012X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u0010\u0010\u0017\u001a\u0004\u0018\u00010\u0018X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001c\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001e\u00a8\u0006J"}, d2 = {"Lsolution/digital/creative/com/passwordmanager/app/main/accesspin/AccessPinCodeFragment;", "Lsolution/digital/creative/com/passwordmanager/app/main/accesspin/IAccessPinCode$View;", "Landroid/content/DialogInterface$OnKeyListener;", "Lsolution/digital/creative/com/passwordmanager/app/main/general/GeneralDialogFragment;", "Lsolution/digital/creative/com/passwordmanager/app/main/accesspin/AccessPinCodePresenter;", "()V", "functionalityIdentification", "Lsolution/digital/creative/com/passwordmanager/data/functions/FunctionalityIdentification;", "getFunctionalityIdentification", "()Lsolution/digital/creative/com/passwordmanager/data/functions/FunctionalityIdentification;", "setFunctionalityIdentification", "(Lsolution/digital/creative/com/passwordmanager/data/functions/FunctionalityIdentification;)V", "mAccessPinCodePresenter", "getMAccessPinCodePresenter", "()Lsolution/digital/creative/com/passwordmanager/app/main/accesspin/AccessPinCodePresenter;", "setMAccessPinCodePresenter", "(Lsolution/digital/creative/com/passwordmanager/app/main/accesspin/AccessPinCodePresenter;)V", "mDismissError", "", "getMDismissError", "()Ljava/lang/String;", "setMDismissError", "(Ljava/lang/String;)V", "mFingerprintManager", "Lsolution/digital/creative/com/passwordmanager/app/fingerprint/IFIngerPrintManager;", "onDismissSuccessListener", "Lsolution/digital/creative/com/passwordmanager/app/main/accesspin/AccessPinCodeFragment$OnDismissSuccessListener;", "getOnDismissSuccessListener", "()Lsolution/digital/creative/com/passwordmanager/app/main/accesspin/AccessPinCodeFragment$OnDismissSuccessListener;", "setOnDismissSuccessListener", "(Lsolution/digital/creative/com/passwordmanager/app/main/accesspin/AccessPinCodeFragment$OnDismissSuccessListener;)V", "clearPin", "", "context", "Landroid/content/Context;", "forgotPasswordFunction", "gotoNextScreen", "initFingerprint", "initUI", "savedInstanceState", "Landroid/os/Bundle;", "injectAtGraph", "notifyErrorMessage", "result", "onActivityCreated", "onCreate", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onDestroyView", "onDismiss", "dialog", "Landroid/content/DialogInterface;", "onKey", "", "keyCode", "", "event", "Landroid/view/KeyEvent;", "onPause", "onResume", "onStart", "onViewCreated", "view", "providePresenter", "returnToSetPinFragment", "showFingerprintIcon", "show", "verifyPin", "Companion", "OnDismissSuccessListener", "app_freeRelease"}, mv = {1, 1, 13}
)
public class AccessPinCodeFragment extends BaseFragment<AccessPinPresenter> implements AccessPinCodeView, DialogInterface.OnKeyListener {
   public static final AccessPinCodeFragment.Companion Companion = new AccessPinCodeFragment.Companion((g)null);
   public ViewPresenterFactory functionalityIdentification;
   public AccessPinPresenter mAccessPinCodePresenter;
   private FingerprintAuthenticator fingerprintAuthenticator;
   private AccessPinCodeFragment.OnDismissSuccessListener onDismissSuccessListener;
   private HashMap viewCache;
   private String mDismissError = "";

   public static final void onForgotPasswordClicked(AccessPinCodeFragment fragment) {
      fragment.showForgotPasswordHint();
   }

   private final void clearPinIfNotRestored(Bundle savedInstanceState) {
      if(savedInstanceState == null) {
         this.clearPin();
      }

   }

   private final void showForgotPasswordHint() {
      AccessPinPresenter presenter = this.mAccessPinCodePresenter;
      if(presenter != null) {
         String hint = presenter.getStoredPin();
         if(hint != null) {
            TextView hintText = (CustomFontTextView)this.findCachedView(ViewIds.forgot_password_text);
            j.a(hintText, "forgot_password_text");
            hintText.setText(this.a(solution.digital.creative.com.passwordmanager.free.R.string.password_hint_with_text, new Object[]{hint}));
         }

      } else {
         j.b("mAccessPinCodePresenter");
         throw null;
      }
   }

   private final void initFingerprint() {
      if(Build.VERSION.SDK_INT >= 23) {
         FingerprintAuthenticator authenticator = this.fingerprintAuthenticator;
         if(authenticator != null) {
            if(authenticator == null) {
               j.a();
               throw null;
            }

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
         j.b("mAccessPinCodePresenter");
         throw null;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if(this.pa() != null && this.A()) {
         Dialog dialog = this.pa();
         if(dialog != null) {
            dialog.setOnDismissListener(null);
         }
      }

      FingerprintAuthenticator authenticator = this.fingerprintAuthenticator;
      if(authenticator != null && authenticator != null) {
         authenticator.release();
      }

      this.clearFragmentCache();
   }

   @Override
   public void onPause() {
      super.onPause();
      FingerprintAuthenticator authenticator = this.fingerprintAuthenticator;
      if(authenticator != null) {
         if(authenticator == null) {
            j.a();
            throw null;
         }

         authenticator.release();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      if(this.fingerprintAuthenticator != null) {
         this.initFingerprint();
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.pa();
      if(dialog != null) {
         Window window = dialog.getWindow();
         if(window != null) {
            window.setLayout(-1, -1);
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      j.b(inflater, "inflater");
      return inflater.inflate(solution.digital.creative.com.passwordmanager.free.R.layout.access_fragment_pin_layout, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      j.b(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Dialog dialog = this.pa();
      if(dialog != null) {
         dialog.setCancelable(false);
      }

      dialog = this.pa();
      if(dialog != null) {
         dialog.setOnKeyListener(this);
      }

      AccessPinPresenter presenter = this.mAccessPinCodePresenter;
      if(presenter != null) {
         presenter.bindView(this);
         this.clearPinIfNotRestored(savedInstanceState);
         ((Button)this.findCachedView(ViewIds.clear_pin)).setOnClickListener(new ClearPinClickListener(this));
         ((Button)this.findCachedView(ViewIds.ok_pin)).setOnClickListener(new OkPinClickListener(this));
         ((Button)this.findCachedView(ViewIds.forgot_password)).setOnClickListener(new ForgotPasswordClickListener(this));
      } else {
         j.b("mAccessPinCodePresenter");
         throw null;
      }
   }

   public void clearPin() {
      ((CustomFontEditTextView)this.findCachedView(ViewIds.input_pin)).setText("");
   }

   @Override
   public Context context() {
      return this.n();
   }

   // Looks a view up by id once and keeps it until the cache is cleared
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      Object found = cached;
      if(cached == null) {
         View root = this.G();
         if(root == null) {
            found = null;
         } else {
            found = root.findViewById(id);
            this.viewCache.put(id, found);
         }
      }

      return (View)found;
   }

   @Override
   public void gotoNextScreen() {
      AccessPinPresenter presenter = this.mAccessPinCodePresenter;
      if(presenter != null) {
         presenter.resetPin();
         this.oa();
      } else {
         j.b("mAccessPinCodePresenter");
         throw null;
      }
   }

   @Override
   public void notifyErrorMessage(String result) {
      j.b(result, "result");
      TextView errorText = (CustomFontTextView)this.findCachedView(ViewIds.error_message_text);
      if(errorText != null) {
         errorText.setText(result);
      }

   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.i(true);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.b(0, solution.digital.creative.com.passwordmanager.free.R.style.AccessPinDialog);
      ViewPresenterFactory identification = this.functionalityIdentification;
      if(identification != null) {
         this.fingerprintAuthenticator = identification.createPresenter(this);
      } else {
         j.b("functionalityIdentification");
         throw null;
      }
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      j.b(dialog, "dialog");
      super.onDismiss(dialog);
      OnDismissSuccessListener listener;
      if(q.a((CharSequence)this.mDismissError)) {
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
      j.b(dialog, "dialog");
      j.b(event, "event");
      boolean handled;
      if(keyCode == 4) {
         Activity activity;
         if(event.getAction() != 0) {
            activity = this.g();
            if(activity != null) {
               activity.finishAffinity();
            }
         } else {
            activity = this.g();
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

   @Override
   public void clearFragmentCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void injectAtGraph() {
      AppComponent component = this.getAppComponent();
      if(component != null) {
         component.inject(this);
      }

   }

   public final void returnToSetPinFragment() {
      Intent intent = new Intent(this.n(), StartActivity.class);
      intent.putExtra("dbCleared", true);
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
      intent.addFlags(335544320);
      Activity activity = this.g();
      if(activity != null) {
         activity.startActivity(intent);
      }

      activity = this.g();
      if(activity != null) {
         activity.finish();
      }

   }

   public final void setMDismissError(String error) {
      j.b(error, "<set-?>");
      this.mDismissError = error;
   }

   public final void setOnDismissSuccessListener(AccessPinCodeFragment.OnDismissSuccessListener listener) {
      this.onDismissSuccessListener = listener;
   }

   public final void showFingerprintIcon(boolean show) {
      if(findCachedView(ViewIds.access_fingerprint_icon) != null) {
         SwirlView icon = (SwirlView)this.findCachedView(ViewIds.access_fingerprint_icon);
         j.a(icon, "access_fingerprint_icon");
         byte visibility;
         if(show) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         icon.setVisibility(visibility);
         if(show) {
            ((SwirlView)this.findCachedView(ViewIds.access_fingerprint_icon)).setState(SwirlView.State.ON);
         }
      }

   }

   public final void verifyPin() {
      AccessPinPresenter presenter = this.mAccessPinCodePresenter;
      if(presenter != null) {
         CustomFontEditTextView pinInput = (CustomFontEditTextView)this.findCachedView(ViewIds.input_pin);
         j.a(pinInput, "input_pin");
         presenter.verifyPin(String.valueOf(pinInput.getText()));
         KeyboardUtils.hideKeyboard(this.n(), (Button)this.findCachedView(ViewIds.ok_pin));
      } else {
         j.b("mAccessPinCodePresenter");
         throw null;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(g marker) {
         this();
      }

      public final AccessPinCodeFragment newInstance() {
         return new AccessPinCodeFragment();
      }
   }

   public interface OnDismissSuccessListener {
      void onDismissError(String result);

      void onDismissSuccess();
   }
}
