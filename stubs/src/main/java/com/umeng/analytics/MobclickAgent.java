// Stand-in for Umeng's MobclickAgent (analytics SDK, not served): takes the calls and records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {}

    public static void onKillProcess(Context context) {}
}
