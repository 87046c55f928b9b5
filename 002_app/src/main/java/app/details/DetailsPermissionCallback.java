package app.details;

import com.welvivio.vd.ui.StandardVideoController;
import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.player.DetailsActivity;

import java.util.List;

import d8.f_2;
import d8.z;

public final class DetailsPermissionCallback implements f_2 {
    public final DetailsActivity activity;

    public DetailsPermissionCallback(DetailsActivity detailsActivity) {
        activity = detailsActivity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(List permissions, boolean isAllGranted) {
        DetailsActivity detailsActivity = activity;
        if (isAllGranted) {
            StandardVideoController controller = detailsActivity.controller;
            CastView castView = controller.castView;
            if (castView != null) {
                castView.startCast();
            }
        } else {
            // 权限被拒绝时提示并跳转到权限设置页
            com.drake.tooltip.ToastKt.toast("\u8bf7\u6253\u5f00\u901a\u77e5\u6743\u9650");
            detailsActivity.startActivityForResult(z.h(detailsActivity, permissions), 1025);
        }
    }
}
