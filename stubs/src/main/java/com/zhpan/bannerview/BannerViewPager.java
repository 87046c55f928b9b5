// Stand-in for BannerViewPager (com.zhpan.bannerview, served by no registry): a ViewPager2 that shows its adapter's
// items as pages and, with more than one, moves on a page every l ms (app.ui.banner.BannerPagerRunnable), back to the
// first after the last.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.banner.BannerPagerRunnable;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    /** The time (ms) each page shows before the next. */
    public static final int l = 3000;

    private final ViewPager2 pager;
    private final BannerPagerRunnable loop = new BannerPagerRunnable(this);
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        return this;
    }

    /** Shows [data] from its first page and starts the loop when there is more than one. */
    public void create(List<? extends T> data) {
        adapter.setData(data);
        pager.setCurrentItem(0, false);
        removeCallbacks(loop);
        if (data.size() > 1) postDelayed(loop, l);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 0) pager.setCurrentItem(item % count, item % count != 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}
