// Stand-in for the com.skydoves.powermenu library, written for this app's calls only.
package com.skydoves.powermenu;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** A menu whose rows are drawn by the caller's {@link MenuBaseAdapter}. */
public class CustomPowerMenu<T, E extends MenuBaseAdapter<T>> extends AbstractPowerMenu<T, E> {

    private CustomPowerMenu(Builder<T, E> b) {
        super(b.context, b.adapter, b.listener, b.menuRadius, b.menuShadow,
                b.autoDismiss, b.menuColor);
        for (T item : b.items) {
            b.adapter.addItem(item);
        }
    }

    public static class Builder<T, E extends MenuBaseAdapter<T>> {
        final Context context;
        final E adapter;
        final List<T> items = new ArrayList<>();
        OnMenuItemClickListener<T> listener;
        float menuRadius;
        float menuShadow;
        boolean autoDismiss;
        int menuColor = Color.WHITE;

        public Builder(Context context, E adapter) {
            this.context = context;
            this.adapter = adapter;
        }

        public Builder<T, E> addItem(T item) {
            items.add(item);
            return this;
        }

        /**
         * The animation is ignored in this stub, so the menu shows with the default popup
         * animation, unlike the library, which applies the chosen style.
         */
        public Builder<T, E> setAnimation(MenuAnimation animation) {
            return this;
        }

        public Builder<T, E> setMenuRadius(float radius) {
            this.menuRadius = radius;
            return this;
        }

        public Builder<T, E> setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder<T, E> setMenuShadow(float shadow) {
            this.menuShadow = shadow;
            return this;
        }

        public Builder<T, E> setOnMenuItemClickListener(OnMenuItemClickListener<T> listener) {
            this.listener = listener;
            return this;
        }

        public CustomPowerMenu<T, E> build() {
            return new CustomPowerMenu<>(this);
        }
    }
}
