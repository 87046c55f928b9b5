/*
 * One listener handles three click actions, picked by the kind number, and target is cast to the
 * type that kind expects. Kind 0 tells a privacy popup's callback that the user agreed and then
 * closes the popup. Kind 1 runs an ad tip popup's confirm action and then closes it. Any other
 * kind opens the reply-comment dialog for the activity's current video.
 */
package app.update;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvivio.core.weight.dialog.PrivacyPopup;
import com.qw.lvd.ui.dialog.AdTipPopup;
import com.qw.lvd.ui.player.CommentAdder;
import com.qw.lvd.ui.player.DetailsActivity;
import com.qw.lvd.ui.player.dialog.ReplyCommentDialog;

import kotlin.reflect.KProperty;

public final class DetailsClickListener implements View.OnClickListener {
    public final int $kind;
    public final Object target;

    public DetailsClickListener(int kind, Object target) {
        this.$kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                PrivacyPopup popup = (PrivacyPopup) this.target;
                // The callback runs before dismiss, so it still sees the popup while it is shown;
                // kind 1 keeps the same order.
                popup.callback.agree();
                popup.dismiss();
                return;
            }
            case 1: {
                AdTipPopup popup = (AdTipPopup) this.target;
                popup.confirmAction.invoke();
                popup.dismiss();
                return;
            }
            default: {
                DetailsActivity activity = (DetailsActivity) this.target;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The dialog is opened through the activity's fragment manager with 0 and an empty
                // string as its reply arguments and a CommentAdder bound to the activity.
                ReplyCommentDialog.Launcher.INSTANCE.show(supportFragmentManager, activity.getVodId(), 0, "", new CommentAdder(activity));
                return;
            }
        }
    }
}
