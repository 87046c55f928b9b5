package app.cling;

import android.view.View;

import app.util.toast.ToastUtils;

import com.welvivio.vd.ui.activity.ClingActivity;

/**
 * 未连接投屏设备时提示先连接设备
 */
public final class ClingConnectHintListener implements View.OnClickListener {
    public final ClingActivity activity;

    public ClingConnectHintListener(ClingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Every click only shows the hint; no device state is checked.
        ToastUtils.showShortToast("请先连接设备");
    }
}
