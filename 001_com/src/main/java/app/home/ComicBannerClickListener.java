/*
 * Handles a tap on a comic banner. It looks up the tapped entry in the fragment's banner list and
 * ignores any entry that carries an ad. Otherwise it opens the comic search screen, passing the
 * banner title as the "mQuery" extra. When the fragment has no context, an empty Intent is started
 * instead.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import com.qw.lvd.bean.NGBean;
import com.welvivio.ui.comic.SearchComicActivity;
import com.qw.lvd.ui.home.ComicFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;

import com.drake.serialize.intent.IntentsKt;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class ComicBannerClickListener implements OnBannerListener {
    public final ComicFragment comicFragment;

    public ComicBannerClickListener(ComicFragment comicFragment) {
        this.comicFragment = comicFragment;
    }

    @Override
    public final void OnBannerClick(Object object, int i) {
        ComicFragment fragment = this.comicFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The index i goes straight into fragment.banners, so the list must still hold the items
        // the banner was built from; a shorter list throws IndexOutOfBoundsException.
        NGBean.Banner banner = (NGBean.Banner) fragment.banners.get(i);
        if (banner.getAd() != null)
            return;
        Pair[] pairs = new Pair[1];
        Pair pa0 = TuplesKt.to("mQuery", banner.getTitle());
        pairs[0] = pa0;
        Pair[] pa = Arrays.copyOf(pairs, 1);
        Context context = fragment.getContext();
        Intent intent;
        if (context != null) {
            Pair[] pairs2 = Arrays.copyOf(pa, pa.length);
            intent = new Intent(context, SearchComicActivity.class);
            // pairs2 always holds one pair here, so flag is false, flag ^ true is true, and the
            // title extra is always attached.
            boolean flag = pairs2.length == 0;
            boolean flag1 = true;

            if (flag ^ flag1)
                IntentsKt.putExtras(intent, (Pair[]) Arrays.copyOf(pairs2, pairs2.length));
        } else {
            intent = new Intent();
        }

        fragment.startActivity(intent);
    }
}
