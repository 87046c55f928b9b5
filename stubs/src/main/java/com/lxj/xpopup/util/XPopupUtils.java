// Stand-in for XPopup's XPopupUtils: the window sizes popups size themselves by.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getAppWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }
    public static int getAppHeight(Context context) { return context.getResources().getDisplayMetrics().heightPixels; }
}
