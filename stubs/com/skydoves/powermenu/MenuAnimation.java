// Stand-in for the com.skydoves.powermenu library, written for this app's calls only.
package com.skydoves.powermenu;

/** How the menu appears. Only the constant the app uses; the builders accept it and leave the animation to the platform default. */
public enum MenuAnimation {
    SHOWUP_TOP_LEFT
}
