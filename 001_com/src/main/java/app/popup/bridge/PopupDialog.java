/*
 * A transparent Dialog that fills the window and hosts a BasePopupView as its content. onCreate
 * sets up the window: transparent format, hardware acceleration, resize for the keyboard,
 * match-parent size, a transparent status bar and system bar backgrounds. It then applies status
 * and navigation bar hiding from popupView.popupInfo and sets the popup as content. popupView must
 * be assigned before the dialog is shown. onWindowFocusChanged reapplies the bar flags on every
 * focus change, and on gaining focus it may give the popup focus and the keyboard.
 */
package app.popup.bridge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.errpbc.bvh.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;

public final class PopupDialog extends Dialog {
    public BasePopupView popupView;

    public PopupDialog(@NonNull Context context) {
        super(context, R.style._XPopup_TransparentDialog);
    }

    // 隐藏NavigationBar，底部navigationBar区域不占用空间
    public final void hideNavigationBar() {
        // Only runs when popupInfo says there is no navigation bar; otherwise the bar and flags
        // stay as they are.
        if (!popupView.popupInfo.hasNavigationBar) {
            ViewGroup decorView = ((ViewGroup) getWindow().getDecorView());
            int childCount = decorView.getChildCount();
            for (int j = 0; j < childCount; j++) {
                View child = decorView.getChildAt(j);
                int id = child.getId();
                if (id != View.NO_ID) {
                    // getResourceEntryName throws for ids with no resource entry. The empty
                    // default then fails the name match below, and that child is left alone.
                    String resourceEntryName = "";
                    try {
                        resourceEntryName = getContext().getResources().getResourceEntryName(id);
                    } catch (Exception ignored) {
                    }
                    // Only the decor child whose entry name is navigationBarBackground is made
                    // invisible; all other children stay as they were.
                    if ("navigationBarBackground".equals(resourceEntryName)) {
                        child.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // 隐藏虚拟按键, 并且全屏
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        popupView.popupInfo.getClass();
        int flag = android.os.Build.VERSION.SDK_INT;
    }

    // 强制状态全屏
    public final void setFullscreenFlags() {
        // When the status bar is unwanted, the fullscreen flags are ORed onto the current flags,
        // so earlier bits such as HIDE_NAVIGATION survive.
        if (!popupView.popupInfo.hasStatusBar) {
            final ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            int flag = android.os.Build.VERSION.SDK_INT;
        }
    }

    /**
     * Sets or clears bits in the window's layout flags and writes the params back. For example,
     * on=false with FLAG_TRANSLUCENT_STATUS computes flags & ~bits, which removes only that bit.
     */
    public final void setWindowFlag(int bits, boolean on) {
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Changes to the params object take effect only when it is passed back to setAttributes.
        getWindow().setAttributes(winParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no window, popupView or popupInfo, the dialog shows with no content and no
        // window setup.
        if (getWindow() == null || popupView == null || popupView.popupInfo == null) return;
        popupView.popupInfo.getClass();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // A TRANSPARENT pixel format lets whatever is behind the dialog show through around the
        // popup.
        getWindow().getAttributes().format = PixelFormat.TRANSPARENT;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, instead of panning it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);
        //清除状态栏半透明
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        // The transparent colour shows only with the translucent flags cleared above and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added below.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int flag = android.os.Build.VERSION.SDK_INT;
        // 允许绘制系统栏背景
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Only popups with a shadow background get FLAG_ALT_FOCUSABLE_IM.
        if (popupView.popupInfo.hasShadowBg) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, true);
        }

        // Bar flags are applied before setContentView, so the popup is first laid out with its
        // final system UI.
        setFullscreenFlags();
        hideNavigationBar();

        setContentView(popupView);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        setFullscreenFlags();
        hideNavigationBar();

        // Focus and the keyboard are requested only on gaining focus, with isRequestFocus set and
        // the popup in Show status.
        if (hasFocus && popupView != null) {
            if (popupView.popupInfo.isRequestFocus && popupView.popupStatus == PopupStatus.Show) {
                popupView.requestFocus();
                KeyboardUtils.showSoftInput(popupView);
            }
        }
    }


}
