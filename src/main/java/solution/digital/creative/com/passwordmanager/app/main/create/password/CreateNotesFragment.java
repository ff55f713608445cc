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
import solution.digital.creative.com.passwordmanager.free.R;
import app.ui.ids.ViewIds;
import app.entry.model.NoteEntry;
import app.entry.model.UiItem;

/**
 * Responsible for dealing with the Note Creation Screen UI and User Interaction. This Fragment only shows two
 * field. A Note/Description of the Entry and Title for the Entry
 */

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 \u00192\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0019B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\t\u001a\u00020\nH\u0016J&\u0010\u000b\u001a\u0004\u0018\u00010\f2\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0016J\u001a\u0010\u0013\u001a\u00020\n2\u0006\u0010\u0014\u001a\u00020\f2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0016J\b\u0010\u0015\u001a\u00020\u0002H\u0016J\u0016\u0010\u0016\u001a\u00020\n2\u0006\u0010\u0014\u001a\u00020\f2\u0006\u0010\u0017\u001a\u00020\u0018R\u001e\u0010\u0004\u001a\u00020\u00028\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u001a", d2 = {"Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreateNotesFragment;", "Lsolution/digital/creative/com/passwordmanager/app/main/general/EntryCreationGeneralFragment;", "Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreateNotesPresenter;", "()V", "createNotePresenter", "getCreateNotePresenter", "()Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreateNotesPresenter;", "setCreateNotePresenter", "(Lsolution/digital/creative/com/passwordmanager/app/main/create/fragments/CreateNotesPresenter;)V", "injectAtGraph", "", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "providePresenter", "showError", "text", "", "Companion", "app_freeRelease"}, mv = {1, 1, 13})
public final class CreateNotesFragment extends PresenterFragment<NotePresenter> {
    public static final Companion companion = new Companion(null);
    public NotePresenter createNotePresenter;
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final CreateNotesFragment newInstance(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            CreateNotesFragment fragment = new CreateNotesFragment();
            fragment.m(bundle);
            return fragment;
        }
    }

    public static final UiItem presenterOf(CreateNotesFragment fragment) {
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
        View view = inflater.inflate(R.layout.create_note, container, false);
        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.a(view, savedInstanceState);
        ((Button) findCachedView(ViewIds.save_entry)).setOnClickListener(new SaveNoteClickListener(this));
        ((Button) findCachedView(ViewIds.cancel_entry)).setOnClickListener(new PasswordCreateClickListener(this));
        l();
        Bundle arguments = l();
        NoteEntry noteEntry = (arguments != null ? (NoteEntry) arguments.getParcelable("entityModel") : null);
        setUiItem(noteEntry);
        CustomFontEditTextView titleView = (CustomFontEditTextView) findCachedView(ViewIds.entity_title);
        titleView.setText(noteEntry != null ? noteEntry.getTitle() : null);
        CustomFontEditTextView noteView = (CustomFontEditTextView) findCachedView(ViewIds.note);
        noteView.setText(noteEntry != null ? noteEntry.getNote() : null);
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
    public NotePresenter getPresenter() {
        NotePresenter notePresenter = this.createNotePresenter;
        if (notePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createNotePresenter");
        }
        return notePresenter;
    }

    public final NotePresenter getCreateNotePresenter() {
        NotePresenter notePresenter = this.createNotePresenter;
        if (notePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createNotePresenter");
        }
        return notePresenter;
    }
}
