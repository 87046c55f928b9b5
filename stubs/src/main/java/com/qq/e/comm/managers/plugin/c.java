// Stand-in for the GDT (Tencent) ad SDK's plugin signature check (shipped as
// comm.managers.plugin.c; SDK not served). There is no signing key here, so no plugin verifies.
package com.qq.e.comm.managers.plugin;

import java.io.File;

public class c {
    public boolean a(String signature, File plugin) { return false; }

    public static class b {
        public static final c a = new c();
    }
}
