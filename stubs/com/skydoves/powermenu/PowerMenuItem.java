// Stand-in for the com.skydoves.powermenu library, written for this app's calls only.
package com.skydoves.powermenu;

/** A text row of a {@link PowerMenu}. */
public class PowerMenuItem {
    private final CharSequence title;
    private boolean selected;

    public PowerMenuItem(CharSequence title, boolean isSelected) {
        this.title = title;
        this.selected = isSelected;
    }

    public CharSequence getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }
}
