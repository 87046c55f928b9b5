package app.ui.banner;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the banner pager so it can be run against later, for example when posted.
 */
public final class BannerPagerRunnable implements Runnable {

    public final BannerViewPager bannerViewPager;

    public BannerPagerRunnable(BannerViewPager bannerViewPager) {
        this.bannerViewPager = bannerViewPager;
    }

    @Override
    public final void run() {
        BannerViewPager viewPager = this.bannerViewPager;
        int l = BannerViewPager.l;
        ((Object) viewPager).getClass();
    }
}
