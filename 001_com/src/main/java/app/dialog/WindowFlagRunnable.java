package app.dialog;

import android.view.Window;

/**
 * setFlags(-9, 8): mask 8 limits the change to that one bit, and -9 has it at 0.
 */
public final class WindowFlagRunnable implements Runnable {
    public final Window window;

    public WindowFlagRunnable(Window window) {
        this.window = window;
    }

    @Override
    public final void run() {
        // Clears FLAG_NOT_FOCUSABLE (8) and keeps the other flags
        this.window.setFlags(-9, 8);
    }
}
