// Stand-in for a Pangle ad SDK file utility (shipped as core.component.reward.view.lp.b; SDK not
// served): whether a file exists at the path.
package com.bytedance.sdk.openadsdk.core.component.reward.view.lp;

import java.io.File;

public class b {
    public static boolean b(String path) { return path != null && new File(path).exists(); }
}
