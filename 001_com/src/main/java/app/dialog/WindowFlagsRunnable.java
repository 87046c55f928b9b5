/*
 * Runnable that clears one flag on the held Window when it runs.
 */
package app.dialog;

import android.view.Window;

import kotlin.jvm.internal.Intrinsics;
import com.welvivio.vd.ui.weight.dialog.SeriesDialog;

public final class WindowFlagsRunnable implements Runnable {
    public final Window window;

    public WindowFlagsRunnable(Window window) {
        this.window = window;
    }

    @Override
    public final void run() {
        Window updatedWindow = this.window;
        int defaultPosition = SeriesDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(updatedWindow, "$this_apply");
        // setFlags(flags, mask) changes only the masked bits. Mask 8 with flags -9 (~8) gives 8 &
        // ~8 = 0, so bit 8, FLAG_NOT_FOCUSABLE, is cleared.
        updatedWindow.setFlags(-9, 8);
    }
}
