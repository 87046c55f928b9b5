// Part of the Pangle ad SDK stand-in (SDK not served): the plain ad every load answers with, a
// framed "广告" label that can be clicked, with a "×" that closes it. Calls run on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

final class PlainAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void post(Runnable r) { MAIN.post(r); }

    static FrameLayout view(Context context, String slotId, Runnable onClick, Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.LTGRAY);
        root.setMinimumHeight(120);
        TextView label = new TextView(context);
        label.setText("广告 " + (slotId == null ? "" : slotId));
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(16, 8, 16, 8);
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        root.setOnClickListener(v -> onClick.run());
        close.setOnClickListener(v -> onClose.run());
        return root;
    }
}
