/*
 * Opens a custom ad's jump URL from the player screen through AppUtils.openUrl, using the
 * PlayerFragment's context.
 */
package app.player;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.click.AppUtils;

import com.qw.lvd.bean.ConfigBean;
import com.qw.lvd.ui.player.fragment.PlayerFragment;

public final class PlayerAdClickListener implements View.OnClickListener {
    public final ConfigBean.CustomAd customAd;
    public final PlayerFragment playerFragment;

    public PlayerAdClickListener(final ConfigBean.CustomAd customAd, PlayerFragment playerFragment) {
        this.customAd = customAd;
        this.playerFragment = playerFragment;
    }

    @Override
    public final void onClick(final View it) {
        ConfigBean.CustomAd customAd = this.customAd;
        Fragment some = this.playerFragment;
        // An empty jump URL makes the click do nothing; otherwise requireContext throws
        // IllegalStateException if the fragment is detached.
        if (customAd.getJump_url().length() <= 0) {
            return;

        }
        Context context = some.requireContext();
        AppUtils.openUrl(context, customAd.getJump_url());
    }
}
