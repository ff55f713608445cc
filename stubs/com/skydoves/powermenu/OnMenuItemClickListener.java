// Stand-in for the com.skydoves.powermenu library, written for this app's calls only.
package com.skydoves.powermenu;

/** Called with the clicked row's position and item. */
public interface OnMenuItemClickListener<T> {
    void onItemClick(int position, T item);
}
