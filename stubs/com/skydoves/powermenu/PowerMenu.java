// Stand-in for the com.skydoves.powermenu library, written for this app's calls only.
package com.skydoves.powermenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A menu of text rows ({@link PowerMenuItem}). A clicked row becomes the selected one and is drawn with
 * the selected text and menu colours.
 */
public class PowerMenu extends AbstractPowerMenu<PowerMenuItem, PowerMenu.TextItemAdapter> {

    private PowerMenu(Builder b) {
        super(b.context, new TextItemAdapter(b), b.listener, b.menuRadius,
                b.menuShadow, b.autoDismiss, b.menuColor);
    }

    @Override
    protected void onRowClick(int position) {
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.getItem(i).setIsSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        super.onRowClick(position);
    }

    /** Draws each item's title in a TextView built in code. */
    static final class TextItemAdapter extends MenuBaseAdapter<PowerMenuItem> {
        private final int textColor;
        private final int selectedTextColor;
        private final int menuColor;
        private final int selectedMenuColor;
        private final int textGravity;
        private final Typeface typeface;

        TextItemAdapter(Builder b) {
            textColor = b.textColor;
            selectedTextColor = b.selectedTextColor;
            menuColor = b.menuColor;
            selectedMenuColor = b.selectedMenuColor;
            textGravity = b.textGravity;
            typeface = b.typeface;
            for (PowerMenuItem item : b.items) {
                addItem(item);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row;
            if (convertView instanceof TextView) {
                row = (TextView) convertView;
            } else {
                row = new TextView(parent.getContext());
                float density = parent.getResources().getDisplayMetrics().density;
                int h = (int) (16 * density);
                int v = (int) (12 * density);
                row.setPadding(h, v, h, v);
                row.setTextSize(15);
            }
            PowerMenuItem item = getItem(position);
            boolean selected = item.isSelected();
            row.setText(item.getTitle());
            row.setGravity(textGravity);
            if (typeface != null) {
                row.setTypeface(typeface);
            }
            row.setTextColor(selected ? selectedTextColor : textColor);
            row.setBackgroundColor(selected ? selectedMenuColor : menuColor);
            return row;
        }
    }

    public static class Builder {
        final Context context;
        final java.util.List<PowerMenuItem> items = new java.util.ArrayList<>();
        OnMenuItemClickListener<PowerMenuItem> listener;
        float menuRadius;
        float menuShadow;
        boolean autoDismiss;
        int textColor = Color.BLACK;
        int selectedTextColor = Color.BLACK;
        int menuColor = Color.WHITE;
        int selectedMenuColor = Color.LTGRAY;
        int textGravity = Gravity.START | Gravity.CENTER_VERTICAL;
        Typeface typeface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addItem(PowerMenuItem item) {
            items.add(item);
            return this;
        }

        /**
         * As in CustomPowerMenu, the chosen animation is ignored here, unlike the library.
         */
        public Builder setAnimation(MenuAnimation animation) {
            return this;
        }

        public Builder setMenuRadius(float radius) {
            this.menuRadius = radius;
            return this;
        }

        public Builder setMenuShadow(float shadow) {
            this.menuShadow = shadow;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setTextGravity(int gravity) {
            this.textGravity = gravity;
            return this;
        }

        public Builder setTextTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setSelectedTextColor(int color) {
            this.selectedTextColor = color;
            return this;
        }

        public Builder setMenuColor(int color) {
            this.menuColor = color;
            return this;
        }

        public Builder setSelectedMenuColor(int color) {
            this.selectedMenuColor = color;
            return this;
        }

        public Builder setOnMenuItemClickListener(OnMenuItemClickListener<PowerMenuItem> listener) {
            this.listener = listener;
            return this;
        }

        public PowerMenu build() {
            return new PowerMenu(this);
        }
    }
}
