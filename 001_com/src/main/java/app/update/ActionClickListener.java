/*
 * Routes a click to one of three actions selected by kind, and casts target to the class that
 * action needs. Kind 0 confirms a privacy popup, kind 1 confirms an ad tip popup, and any other
 * value opens a reply dialog for a details screen. A target of the wrong class for its kind throws
 * ClassCastException on click.
 */
package app.update;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvivio.core.weight.dialog.PrivacyPopup;
import com.qw.lvd.ui.dialog.AdTipPopup;
import com.qw.lvd.ui.player.DetailsActivity;
import com.qw.lvd.ui.player.dialog.ReplyCommentDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PrivacyPopup privacyPopup = (PrivacyPopup) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacyPopup, "this$0");
                // The agree callback runs before dismiss, so it is invoked while the popup is
                // still showing.
                privacyPopup.callback.agree();
                privacyPopup.dismiss();
                return;
            case 1:
                AdTipPopup adTipPopup = (AdTipPopup) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adTipPopup, "this$0");
                adTipPopup.confirmAction.invoke();
                adTipPopup.dismiss();
                return;
            default:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                FragmentManager supportFragmentManager = detailsActivity.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // Shows the reply dialog on the activity's fragment manager for its video id,
                // passing 0 and an empty string, with a CommentAdder built on the same activity.
                ReplyCommentDialog.Launcher.INSTANCE.show(supportFragmentManager, detailsActivity.getVodId(), 0, "", new com.qw.lvd.ui.player.CommentAdder(detailsActivity));
                return;
        }
    }
}
