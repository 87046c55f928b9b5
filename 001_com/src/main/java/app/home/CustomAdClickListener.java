/*
 * Handles a click on a custom ad by opening the ad's jump URL with the host fragment's context. An
 * empty URL makes the click do nothing.
 */
package app.home;

import android.content.Context;
import android.view.View;

import app.ui.click.AppUtils;
import com.welvivio.core.base.BaseFragment;
import com.qw.lvd.bean.ConfigBean;

public final class CustomAdClickListener implements View.OnClickListener {
    public final int mode;
    public final ConfigBean.CustomAd customAd;
    public final BaseFragment host;

    public CustomAdClickListener(ConfigBean.CustomAd customAd, BaseFragment host, int mode) {
        this.mode = mode;
        this.customAd = customAd;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Both branches run the same steps, so the mode value does not change what a click does.
        // Any mode other than 0 goes to the default branch.
        switch (mode) {
            case 0: {
                ConfigBean.CustomAd custom = customAd;
                BaseFragment fragment = host;
                // An empty jump URL is ignored. Because requireContext runs only after this check,
                // a detached fragment with an empty URL returns quietly instead of throwing.
                if (custom.getJump_url().length() <= 0) return;
                Context requireContext = fragment.requireContext();
                AppUtils.openUrl(requireContext, custom.getJump_url());
                return;
            }
            default: {
                ConfigBean.CustomAd custom = customAd;
                BaseFragment fragment = host;
                if (custom.getJump_url().length() <= 0) return;
                Context requireContext = fragment.requireContext();
                AppUtils.openUrl(requireContext, custom.getJump_url());
                return;

            }
        }
    }
}
