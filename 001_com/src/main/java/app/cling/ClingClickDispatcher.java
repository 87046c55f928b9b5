/*
 * One click listener serves two screens, and the kind picks between them. Kind 0 is the cast stop
 * button: it stops playback on the selected renderer, or asks the user to connect first. Any other
 * kind opens a CodePopup on the person screen. The stored activity and binding are general types
 * and are cast to the concrete types the chosen branch needs.
 */
package app.cling;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.person.ui.ReloadPersonInfo;
import app.util.toast.ToastUtils;

import com.welvivio.core.base.BaseActivity;
import com.welvivio.vd.ui.activity.ClingActivity;
import com.welvivio.vd.ui.weight.upnp.service.manager.ClingManager;
import com.lxj.xpopup.core.BasePopupView;
import com.qw.lvd.databinding.ActivityPersonBinding;
import com.qw.lvd.ui.dialog.CodePopup;
import com.qw.lvd.ui.mine.person.PersonActivity;

/**
 * kind==0：未连接时提示先连接投屏设备，已连接时停止投放（ClingActivity）。
 * 其他：弹出 CodePopup（PersonActivity）。
 */
public final class ClingClickDispatcher implements View.OnClickListener {
    /**
     * Only 0 is handled specially; every other value, negative ones included, falls to the popup
     * branch.
     */
    public final int kind;
    public final BaseActivity activity;
    public final ViewDataBinding binding;

    public ClingClickDispatcher(BaseActivity activity, ViewDataBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                if (ClingManager.getInstance().getSelectedDevice() == null) {
                    ToastUtils.showShortToast("请先连接设备");
                } else {
                    // Kind 0 requires the activity to be a ClingActivity, otherwise the cast
                    // throws.
                    ClingActivity clingActivity = (ClingActivity) activity;
                    clingActivity.getPlayControl().stop(clingActivity.getControlCallback());
                }
                return;
            }
            default: {
                // Non-zero kinds require a PersonActivity and an ActivityPersonBinding, or these
                // casts throw ClassCastException.
                PersonActivity personActivity = (PersonActivity) activity;
                ActivityPersonBinding personBinding = (ActivityPersonBinding) binding;
                com.lxj.xpopup.core.PopupInfo options = new com.lxj.xpopup.core.PopupInfo();
                // The popup's callback is a ReloadPersonInfo built on the person binding, so it
                // works on the same views this listener was created with.
                BasePopupView popupView = new CodePopup(personActivity, new ReloadPersonInfo(personBinding));
                popupView.popupInfo = options;
                popupView.show();
                return;
            }
        }
    }
}
