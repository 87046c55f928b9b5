// Stand-in for a GDT (Tencent) ad SDK plugin helper (shipped as comm.managers.plugin.h; SDK not
// served): reads a small file as text.
package com.qq.e.comm.managers.plugin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class h {
    public static String a(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
