package app.ui.banner;

import com.zhpan.bannerview.BannerViewPager;

/**
 * The banner pager's loop: moves it on one page, then posts itself again after BannerViewPager.l ms.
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
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        viewPager.postDelayed(this, l);
    }
}
