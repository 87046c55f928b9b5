// Stand-in for the Pangle ad SDK's TTAdSdk (SDK not served): init and start report success; the
// ad manager makes a TTAdNative whose loads answer with a plain ad (see PlainAd).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean started;

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig c) { config = c; }

    public static void start(Callback callback) {
        started = config != null;
        if (callback == null) return;
        if (started) callback.success(); else callback.fail(4000, "init not called");
    }

    public static boolean isSdkReady() { return started; }

    public static TTAdManager getAdManager() { return TTAdManager.INSTANCE; }
}
