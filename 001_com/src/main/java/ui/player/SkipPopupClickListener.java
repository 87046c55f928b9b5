/*
 * On click, hides the seek tip and turns the seek-tip setting off, then opens a SkipPtPopup from
 * the right on the activity found through titleView's context. titleView only supplies that
 * context. If it is null, no popup is shown, but the tip is still hidden and disabled.
 */
package ui.player;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.danmu.ActivityUtils;
import app.danmu.PlaySettings;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

import com.welvivio.vd.ui.StandardVideoController;
import com.welvivio.vd.ui.weight.dialog.SkipPtPopup;
import com.lxj.xpopup.core.BasePopupView;


import kotlin.reflect.KProperty;

public final class SkipPopupClickListener implements View.OnClickListener {
    public final StandardVideoController controller;

    public SkipPopupClickListener(StandardVideoController standardVideoController) {
        controller = standardVideoController;
    }

    @Override
    public final void onClick(View v) {
        View seekTipView = controller.seekTipView;
        if(seekTipView!=null) seekTipView.setVisibility(View.GONE);
        // 关闭跳过设置
        PlaySettings.INSTANCE.setSeekTip(false);
        View titleView = controller.titleView;
        if (titleView != null) {
            FragmentActivity activity = ActivityUtils.getActivity(titleView.getContext());
            PopupInfo popupOptions = new PopupInfo();
            // 取消阴影背景
            popupOptions.hasShadowBg = false;
            // 取消导航栏(按钮)
            popupOptions.hasNavigationBar = false;
            // 无间隔的状态栏
            popupOptions.hasStatusBar = false;
            // 从右侧弹出
            popupOptions.popupPosition = PopupPosition.Right;
            BasePopupView popupView = new SkipPtPopup(activity);
            // The options are assigned before show, so the popup is laid out with them.
            popupView.popupInfo = popupOptions;
            popupView.show();
        }
    }
}
