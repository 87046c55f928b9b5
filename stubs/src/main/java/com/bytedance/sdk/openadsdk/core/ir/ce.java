// Stand-in for a Pangle ad SDK utility (shipped as core.ir.ce; SDK not served): dp to px.
package com.bytedance.sdk.openadsdk.core.ir;

import android.content.Context;

public class ce {
    public static int ox(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
