/*
 * Checks a plugin file against a companion signature file and, on success, records the signature
 * and version read from it. The constructor fixes both files, and a(Context, boolean) fills e, c
 * and d. Only a true result means c and d hold checked values.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.comm.util.GDTLogger;

import java.io.File;

class g {
    public final File a;
    public final File b_3;

    public String c;
    public int d;
    public String e;

    public String c() {
        return this.e;
    }

    public g(File pluginFile, File signatureFile) {
        this.a = pluginFile;
        this.b_3 = signatureFile;
    }

    public final boolean a(Context context, boolean enforceReadOnly) {
        boolean canRead;
        try {
            if (!this.b_3.exists() || !this.a.exists()) {
                return false;
            }
            String content = h.a(this.b_3);
            // e is set before any format check, so it keeps the raw text even when a later step
            // returns false.
            this.e = content;
            if (TextUtils.isEmpty(content)) {
                return false;
            }
            // content is "<version>#####<signature>"
            String[] split = this.content().split("#####");
            if (split.length != 2) {
                return false;
            }
            String str = split[1];
            int i = 0;
            // A non-numeric version is ignored and d ends up 0. For example, "12#####abc" gives d
            // 12 and c "abc". "12#####" is rejected at the length check, because split drops
            // trailing empty strings.
            try {
                i = Integer.parseInt(split[0]);
            } catch (Throwable unused) {
            }
            if (!((c.b) null).a.a(str, this.a)) {
                return false;
            }
            this.c = str;
            this.d = i;
            if (Build.VERSION.SDK_INT < 34 || context == null || context.getApplicationInfo() == null || context.getApplicationInfo().targetSdkVersion < 34) {
                return true;
            }
            if (!enforceReadOnly) {
                return true;
            }
            // On API 34 or later, with a target of 34 or later and enforcement on, the plugin file
            // must end up read-only. A writable or executable file is made read-only and the
            // result of that call is returned; otherwise readability decides.
            if (this.a.canWrite() || this.a.canExecute()) {
                canRead = this.a.setReadOnly();
            } else {
                canRead = this.a.canRead();
            }
            return canRead;
        } catch (Throwable unused2) {
            GDTLogger.d("Exception while checking plugin");
            return false;
        }
    }

    private String content() {
        return this.e;
    }
}
