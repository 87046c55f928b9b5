// Stand-in for the Pangle ad SDK's TTAdManager (SDK not served).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    static final TTAdManager INSTANCE = new TTAdManager();

    public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }

    public void requestPermissionIfNecessary(Context context) {}
}
