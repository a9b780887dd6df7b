// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup, not served by any registry): the one
// animation the app picks.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** The popup appears and disappears at once. */
    NoAnimation
}
