/*
 * Handles a click with the action chosen by kind. Kind 0 opens the PlaySettings share URL through
 * an ACTION_VIEW intent from the controller's context, and kind 1 launches PersonActivity's
 * albumLauncher. Any other value finishes a TopicDetailsActivity. target must be the type its kind
 * expects, or the cast throws ClassCastException on click.
 */
package ui.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import app.danmu.PlaySettings;

import com.welvivio.vd.ui.StandardVideoController;
import com.qw.lvd.ui.mine.person.PersonActivity;
import com.qw.lvd.ui.topic.TopicDetailsActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final KeyEvent.Callback target;
    public final int kind;// 0, 1, 2

    public ActionClickListener(KeyEvent.Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                final StandardVideoController controller = (StandardVideoController) target;
                new Intent();
                Uri uri=Uri.parse(PlaySettings.INSTANCE.getShare_url());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                final Context context = controller.getContext();
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            case 1:
                PersonActivity activity = (PersonActivity) target;
                // null is passed as the launcher input, so the launcher's contract must accept a
                // null input.
                activity.albumLauncher.launch(null);
                break;
            default:
                TopicDetailsActivity activity2 = (TopicDetailsActivity) target;
                activity2.finish();
                break;
        }
    }
}
