/*
 * Abstract data-binding class for the search screen. The constructor receives each view of the
 * layout once and stores it in a public final field, so screen code reaches the query box, tabs,
 * pager, lists, refresh layout and state layout directly. The class binds no variables.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

/** Views of the search screen; the layout binds no variables. */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final FrameLayout frWeb;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ViewPager2 pagerSearch;

  @NonNull
  public final RecyclerView recyclerSearchHot;

  @NonNull
  public final RecyclerView recyclerSearchTip;

  @NonNull
  public final PageRefreshLayout refreshSearch;

  @NonNull
  public final LinearLayout searchBack;

  @NonNull
  public final StateLayout stateTip;

  /**
   * KDTabLayout comes from the project's own core widget package, not from the platform.
   */
  @NonNull
  public final KDTabLayout tabSearch;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Parameters come in the same order as the fields. Several of them share a type, so views passed
   * in a different order would compile and silently land in the wrong fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root,
      EditText editQuery,
      FrameLayout frAd,
      FrameLayout frWeb,
      AppCompatImageView ivBack,
      AppCompatImageView ivClose,
      LinearLayout llContent,
      ViewPager2 pagerSearch,
      RecyclerView recyclerSearchHot,
      RecyclerView recyclerSearchTip,
      PageRefreshLayout refreshSearch,
      LinearLayout searchBack,
      StateLayout stateTip,
      KDTabLayout tabSearch,
      TextView tvSearchCancel) {
    // Passes zero observable local fields because the layout binds no data; the binding only hands
    // out views.
    super(_bindingComponent, _root, 0);
    this.editQuery = editQuery;
    this.frAd = frAd;
    this.frWeb = frWeb;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.pagerSearch = pagerSearch;
    this.recyclerSearchHot = recyclerSearchHot;
    this.recyclerSearchTip = recyclerSearchTip;
    this.refreshSearch = refreshSearch;
    this.searchBack = searchBack;
    this.stateTip = stateTip;
    this.tabSearch = tabSearch;
    this.tvSearchCancel = tvSearchCancel;
  }
}
