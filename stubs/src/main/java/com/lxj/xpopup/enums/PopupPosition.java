// Stand-in for XPopup's PopupPosition: the side a drawer or positioned popup comes from.
package com.lxj.xpopup.enums;

public enum PopupPosition { Left, Right, Top, Bottom }
