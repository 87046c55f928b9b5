// Stand-in for hjq TitleBar's OnTitleBarListener: taps on the bar's left, title and right views.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick() {}
    default void onTitleClick() {}
    default void onRightClick() {}
}
