// Stand-in for XPopup's PopupInfo: the options an XPopup.Builder gives the popup it builds.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** The back key dismisses the popup. */
    public boolean dismissOnBackPressed = true;
    /** A tap on the shade outside the popup's content dismisses it. */
    public boolean dismissOnTouchOutside = true;
    /** Once dismissed the popup is destroyed (its lifecycle ends) and can't be shown again. */
    public boolean isDestroyOnDismiss = false;
}
