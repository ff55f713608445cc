/*
 * Shows the note form, fills its title and note fields from a NoteEntry passed in the arguments
 * under "entityModel", and attaches the save and cancel click listeners. Views are fetched through
 * findCachedView, which memoizes findViewById results by id until onDestroyView clears the map.
 * initViews asks AppComponent to inject the NotePresenter, and getPresenter throws if that has not
 * happened.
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
import solution.digital.creative.com.passwordmanager.free.R;
import app.ui.ids.ViewIds;
import app.entry.model.NoteEntry;
import app.entry.model.UiItem;

/**
 * Responsible for dealing with the Note Creation Screen UI and User Interaction. This Fragment only shows two
 * field. A Note/Description of the Entry and Title for the Entry
 */

public final class CreateNotesFragment extends PresenterFragment<NotePresenter> {
    /**
     * Kotlin-style companion singleton whose newInstance is the factory entry point for this
     * fragment.
     */
    public static final Companion companion = new Companion(null);
    public NotePresenter createNotePresenter;
    /**
     * Maps each view id to its found view, and is created lazily on the first lookup.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Throws on a null bundle, then attaches it as the fragment arguments so onViewCreated can
         * read the entry.
         */
        public final CreateNotesFragment newInstance(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            CreateNotesFragment fragment = new CreateNotesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Static accessor that exposes the stored UiItem to callers outside the instance.
     */
    public static final UiItem uiItemOf(CreateNotesFragment fragment) {
        return fragment.getUiItem();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views from the destroyed layout so that a recreated view is looked up afresh.
        clearDialogCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Passing false lets the fragment framework attach the returned view to the container.
        return inflater.inflate(R.layout.create_note, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((Button) findCachedView(ViewIds.save_entry)).setOnClickListener(new NoteSaveListener(this));
        ((Button) findCachedView(ViewIds.cancel_entry)).setOnClickListener(new PasswordCreateClickListener(this));
        Bundle arguments = getArguments();
        // With no arguments or no "entityModel" entry, noteEntry is null and both fields get null
        // text, which is the new-note case.
        NoteEntry noteEntry = (arguments != null ? (NoteEntry) arguments.getParcelable("entityModel") : null);
        // Stores the entry, or null, as the fragment's UiItem for uiItemOf to return.
        setUiItem(noteEntry);
        CustomFontEditTextView titleView = (CustomFontEditTextView) findCachedView(ViewIds.entity_title);
        titleView.setText(noteEntry != null ? noteEntry.getName() : null);
        CustomFontEditTextView noteView = (CustomFontEditTextView) findCachedView(ViewIds.note);
        noteView.setText(noteEntry != null ? noteEntry.getNote() : null);
    }

    public final void showSnackbar(View view, String text) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Returns null without caching when the root view is missing. A null from findViewById is
     * stored too, and reads as a miss, so that id is searched again on the next call.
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

    public void clearDialogCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * When getAppComponent returns null, injection is skipped and createNotePresenter stays null.
     */
    @Override
    public void initViews() {
        AppComponent appComponent = getAppComponent();
        if (appComponent != null) {
            appComponent.inject(this);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when injection never
     * ran.
     */
    @Override
    public NotePresenter getPresenter() {
        NotePresenter notePresenter = this.createNotePresenter;
        if (notePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createNotePresenter");
        }
        return notePresenter;
    }

    /**
     * Same check as getPresenter, exposed under the field's property name.
     */
    public final NotePresenter getCreateNotePresenter() {
        NotePresenter notePresenter = this.createNotePresenter;
        if (notePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createNotePresenter");
        }
        return notePresenter;
    }
}
