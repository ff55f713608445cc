/*
 * Dialog fragment where the user enters a PIN, a confirmation and a hint. onAttach captures the
 * host activity as a SetPinView, initViews injects the presenter through the app component, and
 * onCreateView inflates the layout. onViewCreated then clears the PIN on first creation, wires the
 * clear and OK buttons, and shows a notice when the arguments carry dbCleared. Views are looked up
 * through findCachedView, and onDestroyView empties its id-to-view map. The back key finishes
 * every activity in the task affinity.
 */
package solution.digital.creative.com.passwordmanager.app.setpin.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.ui.ids.ViewIds;
import solution.digital.creative.com.passwordmanager.app.injection.AppComponent;
import solution.digital.creative.com.passwordmanager.app.base.BaseDialogFragment;
import solution.digital.creative.com.passwordmanager.app.main.setpin.activity.SetPinView;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView;
import solution.digital.creative.com.passwordmanager.free.R;

public class SetPinCodeFragment extends BaseDialogFragment<SetPinFragment> implements SetPinFragmentView, DialogInterface.OnKeyListener {
    /**
     * Single holder for newInstance, reached without an instance of the fragment.
     */
    public static final Companion companion = new Companion(null);
    public SetPinFragment setPinCodePresenter;
    public SetPinView setPinView;
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The bundle becomes the fragment's arguments, which onViewCreated later reads for the
         * dbCleared flag.
         */
        public final SetPinCodeFragment newInstance(Bundle bundle) {
            SetPinCodeFragment setPinCodeFragment = new SetPinCodeFragment();
            setPinCodeFragment.setArguments(bundle);
            return setPinCodeFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final void initUI(Bundle savedInstanceState) {
        // A null state means first creation, so a restored instance keeps its PIN text instead of
        // having it wiped.
        if (savedInstanceState == null) {
            clearPin();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed layout, so clearing the map makes the next lookups
        // search the new layout instead.
        clearDialogCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.setpin_fragment_pin_layout, container, false);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        try {
            // The host must implement SetPinView, and any other context makes attaching fail with
            // UnsupportedOperationException.
            this.setPinView = (SetPinView) context;
        } catch (ClassCastException unused) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initUI(savedInstanceState);
        ((Button) findCachedView(ViewIds.clear_pin)).setOnClickListener(new ClearPinClickListener(this));
        ((Button) findCachedView(ViewIds.ok_pin)).setOnClickListener(new OkPinClickListener(this));
        Bundle arguments = getArguments();
        // getBoolean defaults to false, so missing arguments or a missing key show no notice.
        if (arguments != null && arguments.getBoolean("dbCleared", false)) {
            CustomFontTextView customFontTextView = (CustomFontTextView) findCachedView(ViewIds.error_message_text);
            Intrinsics.checkExpressionValueIsNotNull(customFontTextView, "error_message_text");
            customFontTextView.setText(getString(R.string.database_cleared));
        }
    }

    public void notifyErrorMessage(String message) {
        // A null message leaves the current error text unchanged.
        if (message != null) {
            ((CustomFontTextView) findCachedView(ViewIds.error_message_text)).setText(message);
        }
    }

    public Context context() {
        return getContext();
    }

    /**
     * Returns the cached view for the id, or finds it under the root view and caches it. With no
     * root view it returns null and caches nothing. A lookup that finds nothing stores null, which
     * get treats as absent, so the search is repeated on the next call.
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
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Only the back key is consumed. Every other key passes through with false.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Key-down and any other action take the same path: finish the task's activities and
        // report the key as handled, even when the fragment has no activity.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            Activity activity = getActivity();
            if (activity == null) {
                return true;
            }
            activity.finishAffinity();
            return true;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return true;
        }
        activity.finishAffinity();
        return true;
    }

    @Override
    public void initViews() {
        AppComponent appComponent = getAppComponent();
        // With no component, nothing is injected, and getPresenter and getSetPinCodePresenter will
        // throw.
        if (appComponent != null) {
            appComponent.inject(this);
        }
    }

    @Override
    public SetPinFragment getPresenter() {
        SetPinFragment presenter = this.setPinCodePresenter;
        if (presenter != null) {
            return presenter;
        }
        // Throws when the presenter was never injected; the throw null line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("setPinCodePresenter");
        throw null;
    }

    public void clearPin() {
        ((CustomFontEditTextView) findCachedView(ViewIds.input_pin)).setText("");
    }

    public final SetPinFragment getSetPinCodePresenter() {
        SetPinFragment presenter = this.setPinCodePresenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("setPinCodePresenter");
        throw null;
    }

    /**
     * Throws when onAttach has not yet stored the host; otherwise it forwards to the host
     * activity.
     */
    public void showMainActivityScreen() {
        SetPinView setPinView = this.setPinView;
        if (setPinView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("setPinView");
            throw null;
        } else {
            setPinView.showMainActivityScreen();
        }
    }
}
