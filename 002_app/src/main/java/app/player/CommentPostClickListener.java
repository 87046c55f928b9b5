/*
 * Handles the post-comment button. A user with a non-empty account from AppSettings gets a
 * CommentReplyPopup; anyone else is sent to LoginActivity. The popup receives the host activity,
 * the fragment's vod id, the vod name from its PlayModel detail, and a CommentSubmitHandler built
 * from the fragment, the binding and the user info read at click time.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drake.serialize.intent.IntentsKt;

import com.lxj.xpopup.core.BasePopupView;
import com.qw.lvd.bean.UserInfo;
import com.qw.lvd.databinding.FragmentCommentBinding;
import com.qw.lvd.ui.mine.register.LoginActivity;
import com.qw.lvd.ui.player.PlayModel;
import com.qw.lvd.ui.player.dialog.CommentReplyPopup;
import com.qw.lvd.ui.player.fragment.CommentFragment;

import app.download.AppSettings;

import java.util.Arrays;

import kotlin.Pair;

public final class CommentPostClickListener implements View.OnClickListener {
    public final CommentFragment fragment;
    public final FragmentCommentBinding binding;

    public CommentPostClickListener(final CommentFragment commentFragment,
                                    final FragmentCommentBinding binding) {
        this.fragment = commentFragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        CommentFragment some = this.fragment;
        FragmentCommentBinding binding = this.binding;
        // User info is read on every click, so a login finished after this listener was created
        // counts on the next tap.
        UserInfo userInfo = AppSettings.INSTANCE.getUserInfo();
        if (userInfo.getAccount().length() > 0) {
            CommentFragment _commentFragment = some;
            // requireActivity throws IllegalStateException when the fragment is detached, so such
            // a click fails here before any popup is built.
            _commentFragment.requireActivity();
            com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
            FragmentActivity activity = _commentFragment.requireActivity();
            int vodId4 = _commentFragment.getVodId();
            String vodName = _commentFragment.getPlayModel().getDetail().getVod_name();
            com.qw.lvd.ui.player.fragment.CommentSubmitHandler callback = new com.qw.lvd.ui.player.fragment.CommentSubmitHandler(_commentFragment, binding, userInfo);
            BasePopupView popupView = new CommentReplyPopup(activity, vodId4, vodName, callback);
            popupView.popupInfo = popupInfo;
            popupView.show();
        } else {
            // params is always empty, so the putExtras branch below never runs and the login
            // intent carries no extras.
            Pair[] params = new Pair[0];
            CommentFragment _commentFragment = some;
            Context context = _commentFragment.getContext();
            Intent intent;
            if (context != null) {
                Pair[] extras = params;
                Class<LoginActivity> kls = LoginActivity.class;
                Intent loginIntent = new Intent(context, kls);
                if (extras.length != 0) {
                    intent = loginIntent;
                    IntentsKt.putExtras(intent, Arrays.copyOf(extras, extras.length));
                } else {
                    intent = loginIntent;
                }
            } else {
                intent = new Intent();
            }

            Intent startIntent = intent;
            _commentFragment.startActivity(startIntent);
        }

    }
}
