/*
 * Opens a custom ad's jump URL when a view is tapped, from one of two host screens chosen by type.
 * Both branches do the same work: they check that the URL is not empty, take the fragment's
 * context and pass it with the URL to AppUtils.openUrl. They differ only in the fragment class the
 * stored fragment is cast to.
 */
package app.home;

import android.content.Context;
import android.view.View;

import com.welvivio.core.base.BaseFragment;
import com.qw.lvd.bean.ConfigBean;
import com.qw.lvd.ui.home.TypeFragment;
import com.qw.lvd.ui.player.fragment.PlayerFragment;

import app.ui.click.AppUtils;

public final class CustomAdClickListener2 implements View.OnClickListener {
    // 0: TypeFragment, otherwise PlayerFragment
    public final int type;

    public final ConfigBean.CustomAd customAd;

    public final BaseFragment fragment;

    public CustomAdClickListener2(ConfigBean.CustomAd customAd, BaseFragment fragment, int type) {
        this.type = type;
        this.customAd = customAd;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ConfigBean.CustomAd custom = this.customAd;
                // This cast throws ClassCastException if a fragment of another class was passed
                // with type 0; the default branch likewise expects a PlayerFragment for every
                // other type value.
                TypeFragment fragment = (TypeFragment) this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(custom, "$custom");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An empty jump_url makes the tap do nothing; requireContext is reached only past
                // this check and throws IllegalStateException if the fragment is no longer
                // attached.
                if (custom.getJump_url().length() > 0) {
                    Context context = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    AppUtils.openUrl(context, custom.getJump_url());
                }
                break;
            }
            default: {
                ConfigBean.CustomAd custom = this.customAd;
                PlayerFragment fragment = (PlayerFragment) this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(custom, "$custom");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (custom.getJump_url().length() > 0) {
                    Context context = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    AppUtils.openUrl(context, custom.getJump_url());
                }
                break;
            }
        }
    }

}
