/*
 * Mute button for casting. With no selected device it only shows a toast. Otherwise it flips the
 * button's selected state and sends that state as the mute flag through the activity's play
 * control, using the activity's shared control callback.
 */
package app.cling;

import android.view.View;

import app.util.toast.ToastUtils;

import com.welvivio.vd.databinding.ActivityClingBinding;
import com.welvivio.vd.ui.activity.ClingActivity;
import com.welvivio.vd.ui.weight.upnp.service.manager.ClingManager;

/**
 * 未连接投屏设备时提示先连接设备；已连接时切换静音
 */
public final class ClingBindingHintListener implements View.OnClickListener {
    public final ClingActivity activity;
    public final ActivityClingBinding binding;

    public ClingBindingHintListener(ClingActivity activity, ActivityClingBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        if (ClingManager.getInstance().getSelectedDevice() == null) {
            ToastUtils.showShortToast("请先连接设备");
        } else {
            // The button's selected state shows the mute sent to the renderer.
            binding.castMute.setSelected(!binding.castMute.isSelected());
            // The flag is read after the toggle, so clicking an unselected button selects it and
            // sends setMute(true).
            activity.getPlayControl().setMute(binding.castMute.isSelected(), activity.getControlCallback());
        }
    }
}
