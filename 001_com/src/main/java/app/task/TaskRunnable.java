/*
 * Dispatches on kind: 0 invokes target as a Function02, and any other kind passes target to
 * MaterialTimePicker.a. The target's type must match kind, because both casts are unchecked.
 */
package app.task;

import com.google.android.material.timepicker.MaterialTimePicker;

import functions.Function02;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Function02) this.target).invoke();
                return;
            default:
                MaterialTimePicker.a((MaterialTimePicker) this.target);
                return;
        }
    }
}
