package toast;

import app.util.toast.ToastUtils;

/** Short toast for the register checks. */
public final class ToastHelper {
    public static void show(String message) {
        ToastUtils.showShortToast(message);
    }
}
