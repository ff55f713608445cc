/*
 * Shows the credit card form, fills it from a PasswordEntry passed in the arguments under
 * "entityModel", and attaches listeners for the two date pickers, save, cancel and the card icon.
 * Views are fetched through findCachedView, which memoizes findViewById results per id until
 * onDestroyView clears the map. The presenter arrives through AppComponent injection in initViews
 * and is read through getPresenter, which throws if injection has not happened. The listeners
 * reach back into this fragment through findCachedView and its other public members, so those must
 * keep working while the view exists.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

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

public final class CreateCreditCardFragment extends PresenterFragment<CreateCreditCardPresenter> {
    /**
     * Kotlin-style companion singleton whose newInstance is the factory entry point for this
     * fragment.
     */
    public static final Companion companion = new Companion(null);
    public CreateCreditCardPresenter createCreditCardPresenter;
    /**
     * Maps each view id to the view found for it, and is created lazily on the first lookup.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Throws on a null bundle, then attaches the bundle as the fragment arguments, which
         * onViewCreated later reads.
         */
        public final CreateCreditCardFragment newInstance(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            CreateCreditCardFragment fragment = new CreateCreditCardFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Static accessor that exposes the fragment's stored UiItem to callers outside the instance.
     */
    public static final UiItem uiItemOf(CreateCreditCardFragment fragment) {
        return fragment.getUiItem();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed layout, so the map is emptied here, and a recreated
        // view is looked up afresh.
        clearDialogCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Passing false leaves attaching the inflated layout to the fragment framework, which adds
        // the returned view to the container itself.
        return inflater.inflate(R.layout.create_credit_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((CustomFontTextView) findCachedView(ViewIds.start_date)).setOnClickListener(new StartDateClickListener(this));
        ((CustomFontTextView) findCachedView(ViewIds.expiration_date)).setOnClickListener(new ExpirationDateClickListener(this));
        ((Button) findCachedView(ViewIds.save_entry)).setOnClickListener(new CreditCardSaveListener(this));
        ((Button) findCachedView(ViewIds.cancel_entry)).setOnClickListener(new CancelClickListener(this));
        ((CustomFontEditTextView) findCachedView(ViewIds.card_number)).setOnFocusChangeListener(new CardNumberFocusListener(this));
        // Arguments may be absent or lack the key, and then passwordEntry is null and every field
        // below is set to null text.
        Bundle arguments = getArguments();
        PasswordEntry passwordEntry = (arguments != null) ? (PasswordEntry) arguments.getParcelable("entityModel") : null;
        // Stores the entry, or null for a new card, as the fragment's UiItem, which uiItemOf
        // returns.
        setUiItem(passwordEntry);
        CustomFontTextView customFontTextView = (CustomFontTextView) findCachedView(ViewIds.expiration_date);
        // The card fields are kept in PasswordEntry properties: username holds the expiration
        // date, password the start date, url the issuer, title the card number and notes the
        // security code.
        customFontTextView.setText(passwordEntry != null ? passwordEntry.getUsername() : null);
        customFontTextView = (CustomFontTextView) findCachedView(ViewIds.start_date);
        customFontTextView.setText(passwordEntry != null ? passwordEntry.getPassword() : null);
        CustomFontEditTextView editTextView = (CustomFontEditTextView) findCachedView(ViewIds.card_issuer);
        editTextView.setText(passwordEntry != null ? passwordEntry.getUrl() : null);
        editTextView = (CustomFontEditTextView) findCachedView(ViewIds.card_number);
        editTextView.setText(passwordEntry != null ? passwordEntry.getTitle() : null);
        CustomFontEditTextView securityCodeView = (CustomFontEditTextView) findCachedView(ViewIds.security_code);
        securityCodeView.setText(passwordEntry != null ? passwordEntry.getNotes() : null);
    }

    public final void showSnackbar(View view, String text) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Returns null without caching when the fragment has no root view. A null from findViewById is
     * stored as well, but because a null map value reads as a miss, that id is searched again on
     * the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Empties the cache but keeps the map instance, so later lookups reuse it.
     */
    public void clearDialogCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Injection is skipped silently when no AppComponent is available, which leaves the presenter
     * field null so that getPresenter throws.
     */
    @Override
    public void initViews() {
        AppComponent appComponent = getAppComponent();
        if (appComponent != null) {
            appComponent.inject(this);
        }
    }

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so this method never
     * returns null.
     */
    @Override
    public CreateCreditCardPresenter getPresenter() {
        CreateCreditCardPresenter createCreditCardPresenter = this.createCreditCardPresenter;
        if (createCreditCardPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createCreditCardPresenter");
        }
        return createCreditCardPresenter;
    }

    /**
     * Same check as getPresenter, exposed under the field's own property name.
     */
    public final CreateCreditCardPresenter getCreateCreditCardPresenter() {
        CreateCreditCardPresenter createCreditCardPresenter = this.createCreditCardPresenter;
        if (createCreditCardPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createCreditCardPresenter");
        }
        return createCreditCardPresenter;
    }
}
