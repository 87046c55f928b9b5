// Part of the Pangle ad SDK stand-in (SDK not served): the full-screen window in which the plain
// full-screen and reward ads show; its "×" closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;

final class FullScreenAdDialog {
    static void show(Activity activity, String slotId, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(PlainAd.view(activity, slotId, onClick, dialog::dismiss));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
