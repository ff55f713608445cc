package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import solution.digital.creative.com.passwordmanager.app.base.PresenterFragment;
import solution.digital.creative.com.passwordmanager.app.injection.AppComponent;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView;
import solution.digital.creative.com.passwordmanager.free.R;
import app.ui.ids.ViewIds;
import app.entry.model.PasswordEntry;
import app.entry.model.UiItem;

/**
 * Provides the ability to save a "Credit Card" Data
 */

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 \u00192\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0019B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\t\u001a\u00020\nH\u0016J&\u0010\u000b\u001a\u0004\u0018\u00010\f2\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0016J\u001a\u0010\u0013\u001a\u00020\n2\u0006\u0010\u0014\u001a\u00020\f2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0016J\b\u0010\u0015\u001a\u00020\u0002H\u0016J\u0016\u0010\u0016\u001a\u00020\n2\u0006\u0010\u0014\u001a\u00020\f2\u0006\u0010\u0017\u001a\u00020\u0018R\u001e\u0010\u0004\u001a\u00020\u00028\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u001a", d2 = {"Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreateCreditCardFragment;", "Lsolution/digital/creative/com/passwordmanager/app/main/general/EntryCreationGeneralFragment;", "Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreateCreditCardPresenter;", "()V", "createPasswordPresenter", "getCreatePasswordPresenter", "()Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreateCreditCardPresenter;", "setCreatePasswordPresenter", "(Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreateCreditCardPresenter;)V", "injectAtGraph", "", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "providePresenter", "showError", "text", "", "Companion", "app_freeRelease"}, mv = {1, 1, 13})
public final class CreateCreditCardFragment extends PresenterFragment<CreateCreditCardPresenter> {
    public static final Companion companion = new Companion(null);
    public CreateCreditCardPresenter createPasswordPresenter;
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final CreateCreditCardFragment newInstance(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            CreateCreditCardFragment fragment = new CreateCreditCardFragment();
            fragment.m(bundle);
            return fragment;
        }
    }

    public static final UiItem presenterOf(CreateCreditCardFragment fragment) {
        return fragment.getUiItem();
    }

    @Override
    public void S() {
        super.S();
        clearDialogCache();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.create_credit_card, container, false);
        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.a(view, savedInstanceState);
        ((CustomFontTextView) findCachedView(ViewIds.start_date)).setOnClickListener(new StartDateClickListener(this));
        ((CustomFontTextView) findCachedView(ViewIds.expiration_date)).setOnClickListener(new ExpirationDateClickListener(this));
        ((Button) findCachedView(ViewIds.save_entry)).setOnClickListener(new SaveCreditCardClickListener(this));
        ((Button) findCachedView(ViewIds.cancel_entry)).setOnClickListener(new CancelClickListener(this));
        ((CustomFontEditTextView) findCachedView(ViewIds.card_number)).setOnFocusChangeListener(new CardNumberFocusListener(this));
        Bundle arguments = l();
        PasswordEntry passwordEntry = (arguments != null) ? (PasswordEntry) arguments.getParcelable("entityModel") : null;
        setUiItem(passwordEntry);
        CustomFontTextView customFontTextView = (CustomFontTextView) findCachedView(ViewIds.expiration_date);
        customFontTextView.setText(passwordEntry != null ? passwordEntry.getUsername() : null);
        customFontTextView = (CustomFontTextView) findCachedView(ViewIds.start_date);
        customFontTextView.setText(passwordEntry != null ? passwordEntry.getPassword() : null);
        CustomFontEditTextView editTextView = (CustomFontEditTextView) findCachedView(ViewIds.card_issuer);
        editTextView.setText(passwordEntry != null ? passwordEntry.getUrl() : null);
        editTextView = (CustomFontEditTextView) findCachedView(ViewIds.card_number);
        editTextView.setText(passwordEntry != null ? passwordEntry.getTitle() : null);
        CustomFontEditTextView customFontEditTextView = (CustomFontEditTextView) findCachedView(ViewIds.security_code);
        customFontEditTextView.setText(passwordEntry != null ? passwordEntry.getNotes() : null);
    }

    public final void showSnackbar(View view, String text) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Snackbar.make(view, (CharSequence) text, -1).k();
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = G();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearDialogCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void initViews() {
        AppComponent appComponent = getAppComponent();
        if (appComponent != null) {
            appComponent.inject(this);
        }
    }

    @Override
    public CreateCreditCardPresenter getPresenter() {
        CreateCreditCardPresenter createCreditCardPresenter = this.createPasswordPresenter;
        if (createCreditCardPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createPasswordPresenter");
        }
        return createCreditCardPresenter;
    }

    public final CreateCreditCardPresenter getCreatePasswordPresenter() {
        CreateCreditCardPresenter createCreditCardPresenter = this.createPasswordPresenter;
        if (createCreditCardPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createPasswordPresenter");
        }
        return createCreditCardPresenter;
    }
}
