/*
 * Handles a click on a novel-screen banner by looking up that banner by position. Unless the
 * banner carries an ad, it opens the comic search screen with the banner's title as the mQuery
 * extra.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import com.drake.serialize.intent.IntentsKt;
import com.qw.lvd.bean.NGBean;
import com.welvivio.ui.comic.SearchComicActivity;
import com.qw.lvd.ui.home.NovelFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class NovelBannerClickListener implements OnBannerListener {
    public final NovelFragment novelFragment;

    public NovelBannerClickListener(NovelFragment novelFragment) {
        this.novelFragment = novelFragment;
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        NovelFragment fragment = novelFragment;
        // The position indexes the fragment's own banners list, not the data argument, so that
        // list must line up with the banner's items.
        final NGBean.Banner banner = (NGBean.Banner) fragment.banners.get(position);
        // A banner with an ad gets no navigation here at all.
        if (banner.getAd() != null) return;
        Pair[] extras = new Pair[]{
                TuplesKt.to("mQuery", banner.getTitle()),
        };
        Context context = fragment.getContext();
        Intent intent;
        // With no context, a bare intent with no target and no extras is still passed to
        // startActivity.
        if (context != null) {
            intent = new Intent(context, SearchComicActivity.class);
            if (extras.length != 0) {
                IntentsKt.putExtras(intent, Arrays.copyOf(extras, extras.length));
            }
        } else {
            intent = new Intent();
        }
        fragment.startActivity(intent);
    }
}
