// Stand-in for the com.skydoves.powermenu library, written for this app's calls only.
package com.skydoves.powermenu;

/** How the menu appears. Only the constant the app uses; it is stored and otherwise left to the platform default. */
public enum MenuAnimation {
    SHOWUP_TOP_LEFT
}
