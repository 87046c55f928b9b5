/*
 * When run, makes the given window focusable again by clearing one flag bit.
 */
package app.dialog;

import android.view.Window;

public final class SeriesWindowFlagRunnable implements Runnable {
    public final Window window;

    public SeriesWindowFlagRunnable(Window window) {
        this.window = window;
    }

    /**
     * setFlags keeps the bits outside mask 8, and -9 has bit 8 off, so only that bit changes.
     */
    @Override
    public final void run() {
        // clears FLAG_NOT_FOCUSABLE (8)
        this.window.setFlags(-9, 8);
    }
}
