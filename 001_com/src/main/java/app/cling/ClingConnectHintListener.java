/*
 * Play/pause button for casting. With no selected device it shows a toast. Otherwise it reads the
 * control's current state and either pauses or plays, so one button toggles playback.
 */
package app.cling;

import android.view.View;

import app.util.toast.ToastUtils;

import com.welvivio.vd.ui.activity.ClingActivity;
import com.welvivio.vd.ui.weight.upnp.control.ClingPlayControl;
import com.welvivio.vd.ui.weight.upnp.service.manager.ClingManager;

/**
 * 未连接投屏设备时提示先连接设备；已连接时播放或暂停
 */
public final class ClingConnectHintListener implements View.OnClickListener {
    public final ClingActivity activity;

    public ClingConnectHintListener(ClingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ClingPlayControl control = activity.getPlayControl();
        if (ClingManager.getInstance().getSelectedDevice() == null) {
            ToastUtils.showShortToast("请先连接设备");
        } else if (control.getCurrentState() == 1) {
            control.pause(activity.getControlCallback());
        } else {
            control.play(activity.getControlCallback());
        }
    }
}
