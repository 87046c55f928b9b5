/*
 * Kind 0 is the privacy popup's decline action: it calls the callback's cancel and then dismisses
 * the popup. Any other kind only dismisses the ad tip popup. target must match the kind's type.
 */
package app.update;

import android.view.View;

import com.welvivio.core.weight.dialog.PrivacyPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.qw.lvd.ui.dialog.AdTipPopup;

public final class PopupClickListener implements View.OnClickListener {
    public final int $kind;
    public final CenterPopupView target;

    public PopupClickListener(CenterPopupView centerPopupView, int kind) {
        this.$kind = kind;
        this.target = centerPopupView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                PrivacyPopup popup = (PrivacyPopup) this.target;
                // cancel runs before dismiss, so the callback reacts while the popup is still
                // shown.
                popup.callback.cancel();
                popup.dismiss();
                return;
            }
            default: {
                BasePopupView popup = (AdTipPopup) this.target;
                popup.dismiss();
                return;
            }
        }
    }
}
