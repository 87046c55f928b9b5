/*
 * Shows a popup. It requires a_5, observes a FragmentActivity host's lifecycle, calls f(), and
 * creates a PopupDialog hosting the popup in k if there is none. It shows that dialog when the
 * activity is live. Last, it registers a global-layout listener on the host window's content,
 * stored under the popup id in KeyboardUtils.a.
 */
package app.popup.bridge;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.b_2;

public final class ShowPopupRunnable implements Runnable {
    public final BasePopupView popupView;

    public ShowPopupRunnable(BasePopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public final void run() {
        BasePopupView popupView = this.popupView;
        // A null a_5 fails fast with IllegalArgumentException before any dialog is made. The
        // message warns against isDestroyOnDismiss(true) on reused popups.
        if (popupView.a_5 == null) throw new IllegalArgumentException("如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)");
        if (popupView.getContext() instanceof FragmentActivity) {
            ((FragmentActivity) popupView.getContext()).getLifecycle().addObserver(popupView);
        }
        popupView.f();
        popupView.a_5.getClass();
        //init dialog
        if (popupView.k == null) {
            PopupDialog dialog = new PopupDialog(popupView.getContext());
            // A view can have only one parent, so the popup is detached before the dialog adds it
            // through setContentView.
            if (popupView.getParent() != null) ((ViewGroup) popupView.getParent()).removeView(popupView);
            dialog.popupView = popupView;
            popupView.k = dialog;
        }
        Activity activity = popupView.getActivity();
        // Skips show() when the activity is gone or finishing, or when the dialog is already
        // showing, so repeated runs do not show it twice.
        if (activity != null && !activity.isFinishing() && !popupView.k.isShowing()) {
            popupView.k.show();
        }
        // 注册软键盘变化监听
        Window window = popupView.getHostWindow();
        PopupKeyboardListener listener = new PopupKeyboardListener(popupView);
        SparseArray<ViewTreeObserver.OnGlobalLayoutListener> listenerArray = KeyboardUtils.a;
        // Clears bit 512 from the host window flags before the content height is read below.
        if ((window.getAttributes().flags & 512) != 0) window.clearFlags(512);
        FrameLayout contentView = window.findViewById(android.R.id.content);
        // The starting height is kept in a one-element array, a mutable cell handed to b_2.
        int[] oldHeight = {KeyboardUtils.a(window)};
        b_2 listener2 = new b_2(window, oldHeight, listener);
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener2);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener2);
        // The listener is stored under the popup's view id in the shared KeyboardUtils.a array.
        KeyboardUtils.a.append(popupView.getId(), listener2);
    }
}
