package app.cling;

import android.view.View;

import app.util.toast.ToastUtils;

import com.welvivio.vd.databinding.ActivityClingBinding;
import com.welvivio.vd.ui.activity.ClingActivity;

/**
 * 未连接投屏设备时提示先连接设备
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
        // Every click only shows the hint; neither activity nor binding is read here.
        ToastUtils.showShortToast("请先连接设备");
    }
}
