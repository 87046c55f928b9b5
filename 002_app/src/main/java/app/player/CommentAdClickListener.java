/*
 * Opens the comment screen's custom ad jump URL with AppUtils.openUrl, using the CommentFragment's
 * context, but only when that URL is non-empty.
 */
package app.player;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.click.AppUtils;

import com.qw.lvd.bean.ConfigBean;
import com.qw.lvd.ui.player.fragment.CommentFragment;

/**
 * 评论广告点击监听
 */
public final class CommentAdClickListener implements View.OnClickListener {
    /**
     * 广告数据
     */
    public final ConfigBean.CustomAd customAd;
    /**
     * CommentFragment
     */
    public final CommentFragment commentFragment;

    public CommentAdClickListener(final ConfigBean.CustomAd customAd, final CommentFragment commentFragment) {
        this.customAd = customAd;
        this.commentFragment = commentFragment;
    }

    @Override
    public final void onClick(final View it) {
        ConfigBean.CustomAd customAd = this.customAd;
        Fragment some = this.commentFragment;
        kotlin.reflect.KProperty[] propertyList = new kotlin.reflect.KProperty[0];
        // An empty URL ends the click silently, before the fragment's context is touched.
        if (customAd.getJump_url().length() <= 0) {
            return;

        }
        // requireContext throws IllegalStateException when the fragment is not attached, unlike
        // getContext, which returns null.
        Context context = some.requireContext();
        AppUtils.openUrl(context, customAd.getJump_url());
    }
}
