package com.welvivio.core.weight.kdtablelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.welvivio.core.weight.kdtablelayout.widget.KDTab;

import app.tabs.TabIndicatorRenderer;
import app.ui.widget.TabHost;

/**
 * Tab bar: its tabs come from a TabHost, the selection follows a ViewPager2, and the host's
 * indicator renderer (if any, taken once per refresh) is drawn under the tabs. Tab mode 2
 * spreads the tabs over the width; other modes lay them out at their own width and scroll.
 */
public class KDTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private TabHost contentAdapter;
    private TabIndicatorRenderer renderer;
    private ViewPager2 viewPager2;
    private int tabMode, selected = -1;

    public KDTabLayout(Context context) {
        this(context, null);
    }

    public KDTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                if (renderer != null) renderer.draw(canvas);
                super.dispatchDraw(canvas);
            }
        };
        strip.setWillNotDraw(false);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public TabHost getContentAdapter() {
        return contentAdapter;
    }

    public void setContentAdapter(TabHost adapter) {
        contentAdapter = adapter;
        refresh();
    }

    public void setTabMode(int mode) {
        tabMode = mode;
        setFillViewport(mode == 2);
    }

    /** Rebuilds the tabs from the content adapter and keeps the selection where it was. */
    public void refresh() {
        strip.removeAllViews();
        renderer = null;
        if (contentAdapter == null) return;
        renderer = contentAdapter.getAdapter();
        int count = contentAdapter.getTabCount();
        for (int i = 0; i < count; i++) {
            KDTab tab = contentAdapter.getTab(i);
            LinearLayout.LayoutParams lp = tabMode == 2
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            strip.addView(tab, lp);
        }
        int sel = viewPager2 != null ? viewPager2.getCurrentItem() : Math.max(selected, 0);
        selected = -1;
        if (count > 0) select(Math.min(sel, count - 1));
    }

    /** Follows the pager: its page selects the tab, its scrolling moves the indicator. */
    public void setViewPager2(ViewPager2 pager) {
        viewPager2 = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (renderer != null) {
                    renderer.onPageScrolled(position + positionOffset, position, positionOffsetPixels);
                    strip.invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    /** Marks the tab at index selected (and the one before unselected) and scrolls it into view. */
    void select(int index) {
        if (index == selected || index < 0 || index >= strip.getChildCount()) return;
        if (selected >= 0 && selected < strip.getChildCount()) ((KDTab) strip.getChildAt(selected)).onTabSelected(false);
        selected = index;
        KDTab tab = (KDTab) strip.getChildAt(index);
        tab.onTabSelected(true);
        if (viewPager2 == null && renderer != null) {
            renderer.onPageScrolled(index, index, 0);
            strip.invalidate();
        }
        post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    /** The tab at index, or null; its bounds are in the coordinates the indicator draws in. */
    @Nullable
    public KDTab getTab(int index) {
        return index >= 0 && index < strip.getChildCount() ? (KDTab) strip.getChildAt(index) : null;
    }

    /** Selects the tab at index; with a pager attached, the pager goes to that page too. */
    public static void selectTab(KDTabLayout layout, int index) {
        if (layout.viewPager2 != null) layout.viewPager2.setCurrentItem(index);
        layout.select(index);
    }
}
