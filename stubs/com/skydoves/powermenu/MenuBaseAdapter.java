// Stand-in for the com.skydoves.powermenu library, written for this app's calls only.
package com.skydoves.powermenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter holding the menu's items. Subclasses override {@link #getView} to draw a row and may call
 * {@code super.getView(...)}, which returns the given view.
 */
public class MenuBaseAdapter<T> extends BaseAdapter {
    private final List<T> itemList = new ArrayList<>();

    public MenuBaseAdapter() {
    }

    public void addItem(T item) {
        itemList.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public T getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
