/*
 * Declares the game fragment's list, its refresh layout and a tab layout, each assigned once by
 * the constructor. There are no bindable variables or observed local fields.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

public abstract class FragmentGameBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gameList;
    @NonNull
    public final PageRefreshLayout gameRefresh;
    @NonNull
    public final KDTabLayout tabLayout; 
    public FragmentGameBinding(Object _bindingComponent, View _root, RecyclerView gameList, PageRefreshLayout gameRefresh, KDTabLayout tabLayout) {
        super(_bindingComponent, _root, 0);
        this.gameList = gameList;
        this.gameRefresh = gameRefresh;
        this.tabLayout = tabLayout;
    }
}
