// Stand-in for the GDT (Tencent) ad SDK's GDTLogger (SDK not served): writes to the Android log.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    public static void d(String msg) { Log.d("GDT", msg); }
}
