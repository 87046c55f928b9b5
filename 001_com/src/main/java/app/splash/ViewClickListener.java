/*
 * Handles clicks on two screens, chosen by kind. On the splash screen it hides the error panel and
 * restarts the host list request from the first host. On the settings screen it asks for
 * confirmation before clearing the app cache.
 */
package app.splash;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvivio.core.base.BaseActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.qw.lvd.databinding.ActivitySettingBinding;
import com.qw.lvd.databinding.ActivitySplashBinding;
import com.qw.lvd.ui.FirstActivity;
import com.qw.lvd.ui.mine.setting.SettingActivity;

import listener.ConfirmCallback;

public final class ViewClickListener implements View.OnClickListener {
    // 0 handles the splash screen, any other value the settings screen
    public final int kind;
    public final BaseActivity activity;
    public final ViewDataBinding binding;

    public ViewClickListener(BaseActivity activity, ViewDataBinding viewDataBinding, int flag) {
        this.kind = flag;
        this.activity = activity;
        this.binding = viewDataBinding;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // These casts require a FirstActivity with an ActivitySplashBinding, and other
                // types throw ClassCastException.
                FirstActivity it = (FirstActivity) activity;
                ActivitySplashBinding ui = (ActivitySplashBinding) binding;
                // State is reset before requestHostList so the retry runs as a first launch
                // starting from host index 0.
                it.isFirstLaunch = true;
                it.hostIndex = 0;
                ui.llError.setVisibility(View.GONE);
                it.requestHostList();
                break;
            }
            default: {
                SettingActivity it = (SettingActivity) activity;
                ActivitySettingBinding ui = (ActivitySettingBinding) binding;
                com.lxj.xpopup.core.PopupInfo po = new com.lxj.xpopup.core.PopupInfo();
                ConfirmCallback cc = new ConfirmCallback(it, ui);
                // The dialog asks whether to clear the app cache. Only confirming runs
                // ConfirmCallback, because cancel has no listener.
                final ConfirmPopupView cv = new ConfirmPopupView(it);
                cv.title = "清除缓存";
                cv.content = "是否清除应用缓存?";
                cv.hint = null;
                cv.cancelText = null;
                cv.confirmText = null;
                cv.cancelListener = null;
                cv.confirmListener = cc;
                cv.isHideCancel = false;
                cv.popupInfo = po;
                cv.show();
                break;
            }
        }
    }

}
