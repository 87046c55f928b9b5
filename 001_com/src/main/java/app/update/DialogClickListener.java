/*
 * Kind 0 closes the update dialog. Any other kind flips the global danmaku visibility flag in
 * DanmuSettings from the player activity and passes the new value to the player's control view.
 * target must match the type expected for the kind.
 */
package app.update;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.danmu.DanmuSettings;

import com.welvivio.core.weight.dialog.UpdateDialog;
import com.welvivio.vd.ui.StandardVideoController;
import com.welvivio.vd.ui.component.VodControlView;
import com.qw.lvd.ui.player.PlayerActivity;

import kotlin.reflect.KProperty;

public final class DialogClickListener implements View.OnClickListener {
    public final int $kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.$kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                // Kind 0 needs an UpdateDialog as target; any other object makes the cast throw
                // ClassCastException.
                DialogFragment dialog = (UpdateDialog) this.target;
                dialog.dismiss();
                return;
            }
            default: {
                PlayerActivity activity = (PlayerActivity) this.target;
                // Toggle whether danmaku content is shown and push the new state to the control view
                boolean show = !DanmuSettings.isShowDm();
                DanmuSettings.setShowDm(show);
                StandardVideoController controller = activity.getVideoController();
                // The flag is read back from DanmuSettings after being written, so the control
                // view receives the stored value.
                boolean showContent = DanmuSettings.isShowDm();
                VodControlView controlView = controller.getVodControlView();
                // The controller may have no VodControlView; in that case only the stored flag
                // changes.
                if (controlView != null) {
                    controlView.setShowDmContent(showContent);
                }
                return;
            }
        }
    }
}
