package app.details;

import com.welvivio.vd.ui.StandardVideoController;
import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.player.DetailsActivity;

import java.util.List;

import d8.f_2;
import d8.z_2;

public final class DetailsPermissionCallback implements f_2 {
    public final DetailsActivity activity;

    public DetailsPermissionCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(List permissions, boolean allGranted) {
        if (allGranted) {
            StandardVideoController controller = activity.controller;
            CastView castView = controller.castView;
            if (castView != null) {
                castView.showCastPopup();
            }
        } else {
            com.drake.tooltip.ToastKt.toast("请打开通知权限");
            activity.startActivityForResult(z_2.h(activity, permissions), 1025);
        }
    }

    @Override
    public final void a() {
    }
}
