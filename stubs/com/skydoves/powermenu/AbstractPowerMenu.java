// Stand-in for the com.skydoves.powermenu library, written for this app's calls only.
package com.skydoves.powermenu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A PopupWindow holding a ListView backed by the menu's adapter. A row click calls the listener with
 * the position and item, then dismisses the menu when autoDismiss is set. The window is focusable and
 * outside-touchable, so a touch outside it dismisses it.
 */
public abstract class AbstractPowerMenu<E, T extends MenuBaseAdapter<E>> {
    protected final Context context;
    protected final T adapter;
    protected final ListView menuListView;
    protected final PopupWindow popupWindow;
    protected OnMenuItemClickListener<E> menuItemClickListener;
    protected boolean autoDismiss;

    protected AbstractPowerMenu(Context context, T adapter, OnMenuItemClickListener<E> listener,
                                float menuRadius, float menuShadow,
                                boolean autoDismiss, int menuColor) {
        this.context = context;
        this.adapter = adapter;
        this.menuItemClickListener = listener;
        this.autoDismiss = autoDismiss;

        float density = context.getResources().getDisplayMetrics().density;
        menuListView = new ListView(context);
        menuListView.setAdapter(adapter);
        menuListView.setDivider(null);
        menuListView.setBackground(roundRect(menuColor, menuRadius * density));
        menuListView.setClipToOutline(true);
        menuListView.setOnItemClickListener((parent, view, position, id) -> onRowClick(position));

        popupWindow = new PopupWindow(menuListView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(roundRect(menuColor, menuRadius * density));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(menuShadow * density);
    }

    private static GradientDrawable roundRect(int color, float radiusPx) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radiusPx);
        return d;
    }

    /** Handles a click on row {@code position}; subclasses may extend it. */
    protected void onRowClick(int position) {
        E item = adapter.getItem(position);
        if (menuItemClickListener != null) {
            menuItemClickListener.onItemClick(position, item);
        }
        if (autoDismiss) {
            dismiss();
        }
    }

    /** Sizes the window to its widest row, since a ListView does not wrap its width. */
    private void fitWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, menuListView);
            row.measure(unspecified, unspecified);
            width = Math.max(width, row.getMeasuredWidth());
        }
        width = Math.max(width, (int) (120 * dm.density));
        width = Math.min(width, dm.widthPixels);
        popupWindow.setWidth(width);
    }

    /** Shows the menu below the anchor. */
    public void showAsDropDown(View anchor) {
        if (popupWindow.isShowing()) {
            return;
        }
        fitWidth();
        popupWindow.showAsDropDown(anchor);
    }

    /** Shows the menu centred over the anchor. */
    public void showAsAnchorCenter(View anchor) {
        if (popupWindow.isShowing()) {
            return;
        }
        fitWidth();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        menuListView.measure(View.MeasureSpec.makeMeasureSpec(popupWindow.getWidth(),
                View.MeasureSpec.EXACTLY), unspecified);
        int xOff = (anchor.getWidth() - popupWindow.getWidth()) / 2;
        int yOff = -(anchor.getHeight() + menuListView.getMeasuredHeight()) / 2;
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
