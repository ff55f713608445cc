/*
 * Shows the form for creating or editing a login entry. It inflates the create_password layout,
 * wires the save, cancel and generate buttons, and prefills four text fields from an AccountEntry
 * passed under the "entityModel" argument. Views are found through a per-fragment id cache that
 * onDestroyView empties. initViews asks the app component to inject the presenter, and until then
 * getPresenter throws.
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
import solution.digital.creative.com.passwordmanager.app.main.generator.PasswordGeneratorFragment;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView;
import app.ui.ids.ViewIds;
import app.entry.model.AccountEntry;
import app.entry.model.UiItem;

public final class CreatePasswordFragment extends PresenterFragment<CreatePasswordPresenter> {
    public static final Companion Companion = new Companion(null);
    public CreatePasswordPresenter createPasswordPresenter;
    /**
     * Raw map from boxed view id to View. It is created lazily on the first lookup and emptied
     * when the view is destroyed.
     */
    private HashMap viewCache;

    public static final UiItem uiItemOf(CreatePasswordFragment fragment) {
        return fragment.getUiItem();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing once the hierarchy is torn down keeps a later onViewCreated from being handed
        // views of the old layout out of the cache.
        clearViewCache();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(solution.digital.creative.com.passwordmanager.free.R.layout.create_password, container,
                false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((Button) findCachedView(ViewIds.save_entry)).setOnClickListener(new PasswordSaveListener(this));
        ((Button) findCachedView(ViewIds.cancel_entry)).setOnClickListener(new CreatePasswordCancelClickListener(this));
        // The generator hands its text back through the host's PasswordGeneratorListener.
        findCachedView(ViewIds.generate_password).setOnClickListener(it -> PasswordGeneratorFragment.FACTORY.create().show(getFragmentManager(), "PasswordGeneratorFragment"));
        // If no arguments bundle is set, or it lacks an "entityModel" parcelable, entityModel is
        // null and each of the four fields below is set to null, which leaves an empty form.
        Bundle arguments = getArguments();
        AccountEntry entityModel;
        if (arguments != null) {
            entityModel = (AccountEntry) arguments.getParcelable("entityModel");
        } else {
            entityModel = null;
        }
        setUiItem(entityModel);
        ((CustomFontEditTextView) findCachedView(ViewIds.entity_title)).setText(entityModel != null ? entityModel.getName() : null);
        ((CustomFontEditTextView) findCachedView(ViewIds.user_name)).setText(entityModel != null ? entityModel.getTitle() : null);
        ((CustomFontEditTextView) findCachedView(ViewIds.password)).setText(entityModel != null ? entityModel.getUsername() : null);
        ((CustomFontEditTextView) findCachedView(ViewIds.site_url)).setText(entityModel != null ? entityModel.getWebsite() : null);
    }
    
    /**
     * Shows a short snackbar anchored on the given view. Both arguments must be non-null.
     */
    public final void showSnackbar(View view, String text) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
    
    /**
     * Replaces whatever the password field holds. The view must exist, because without a root view
     * findCachedView returns null.
     */
    public final void setGeneratedPassword(String passwordText) {
        Intrinsics.checkParameterIsNotNull(passwordText, "passwordText");
        ((CustomFontEditTextView) findCachedView(ViewIds.password)).setText(passwordText);
    }

    // Looks up a view of the fragment's root by id and caches it.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // There is no root before onCreateView has returned or after the view is destroyed.
            // Nothing is cached in that case, so a later call can still find the view.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored too, but since get then yields null again, the lookup
            // repeats on the next call.
            viewCache.put(id, view);
        }
        return view;
    }
    
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @Override
    public void initViews() {
        AppComponent component = getAppComponent();
        if (component != null) {
            // Without an app component nothing is injected, and getPresenter throws on first use.
            component.inject(this);
        }
    }
    
    @Override
    public CreatePasswordPresenter getPresenter() {
        CreatePasswordPresenter presenter = this.createPasswordPresenter;
        if (presenter == null) {
            // Throws UninitializedPropertyAccessException naming the field. The throw null only
            // satisfies Java's reachability rules and is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("createPasswordPresenter");
            throw null;
        }
        return presenter;
    }
    
    public final CreatePasswordPresenter getCreatePasswordPresenter() {
        CreatePasswordPresenter presenter = this.createPasswordPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createPasswordPresenter");
            throw null;
        }
        return presenter;
    }
    
    public static final class Companion {
        
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public final CreatePasswordFragment newInstance(Bundle bundle) {
            // The bundle becomes the fragment's arguments, which onViewCreated reads for the
            // "entityModel" entry to prefill the form.
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            CreatePasswordFragment fragment = new CreatePasswordFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
