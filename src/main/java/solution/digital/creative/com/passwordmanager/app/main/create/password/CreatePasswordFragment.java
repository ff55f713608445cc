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
import app.ui.ids.ViewIds;
import app.entry.model.AccountEntry;
import app.entry.model.UiItem;

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\0 \u001b2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u001bB\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\t\u001a\u00020\nH\u0016J&\u0010\u000b\u001a\u0004\u0018\u00010\f2\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0016J\u001a\u0010\u0013\u001a\u00020\n2\u0006\u0010\u0014\u001a\u00020\f2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0016J\b\u0010\u0015\u001a\u00020\u0002H\u0016J\u000e\u0010\u0016\u001a\u00020\n2\u0006\u0010\u0017\u001a\u00020\u0018J\u0016\u0010\u0019\u001a\u00020\n2\u0006\u0010\u0014\u001a\u00020\f2\u0006\u0010\u001a\u001a\u00020\u0018R\u001e\u0010\u0004\u001a\u00020\u00028\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u001c",
    d2 = {"Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreatePasswordFragment;", "Lsolution/digital/creative/com/passwordmanager/app/main/general/EntryCreationGeneralFragment;", "Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreatePasswordPresenter;", "()V", "createPasswordPresenter", "getCreatePasswordPresenter", "()Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreatePasswordPresenter;", "setCreatePasswordPresenter", "(Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreatePasswordPresenter;)V", "injectAtGraph", "", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "providePresenter", "setGeneratedPassword", "passwordText", "", "showError", "text", "Companion", "app_freeRelease"},
    mv = {1, 1, 13})
public final class CreatePasswordFragment extends PresenterFragment<CreatePasswordPresenter> {
    public static final Companion Companion = new Companion(null);
    public CreatePasswordPresenter createPasswordPresenter;
    private HashMap _$_findViewCache;

    public static final UiItem access$getUiItem(CreatePasswordFragment fragment) {
        return fragment.getUiItem();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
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
        ((Button) _$_findCachedViewById(ViewIds.save_entry)).setOnClickListener(new CreatePasswordSaveClickListener(this));
        ((Button) _$_findCachedViewById(ViewIds.cancel_entry)).setOnClickListener(new CreatePasswordCancelClickListener(this));
        getArguments();
        Bundle arguments = getArguments();
        String emptyText = null;
        AccountEntry entityModel;
        if (arguments != null) {
            entityModel = (AccountEntry) arguments.getParcelable("entityModel");
        } else {
            entityModel = null;
        }
        setEntityModel(entityModel);
        ((CustomFontEditTextView) _$_findCachedViewById(ViewIds.entity_title)).setText(entityModel != null ? entityModel.getTitle() : null);
        ((CustomFontEditTextView) _$_findCachedViewById(ViewIds.user_name)).setText(entityModel != null ? entityModel.getUsername() : null);
        ((CustomFontEditTextView) _$_findCachedViewById(ViewIds.password)).setText(entityModel != null ? entityModel.getPassword() : null);
        ((CustomFontEditTextView) _$_findCachedViewById(ViewIds.site_url)).setText(entityModel != null ? entityModel.getSiteUrl() : emptyText);
    }
    
    public final void showError(View view, String text) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Snackbar.make(view, text, -1).show();
    }
    
    public final void setGeneratedPassword(String passwordText) {
        Intrinsics.checkParameterIsNotNull(passwordText, "passwordText");
        ((CustomFontEditTextView) _$_findCachedViewById(ViewIds.password)).setText(passwordText);
    }

    // Looks up a view of the fragment's root by id and caches it.
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @Override
    public void injectAtGraph() {
        AppComponent component = getAppComponent();
        if (component != null) {
            component.inject(this);
        }
    }
    
    @Override
    public CreatePasswordPresenter providePresenter() {
        CreatePasswordPresenter presenter = this.createPasswordPresenter;
        if (presenter == null) {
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
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            CreatePasswordFragment fragment = new CreatePasswordFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
