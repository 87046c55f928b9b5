/*
 * Base for the home header banner binding: exposes the banner, the ad container and the ad
 * recycler, and keeps the custom ad value that the subclass binds into the header's image and text
 * views.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.ConfigBean;
import com.youth.banner.Banner;

public abstract class HomeHeaderBannerBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Banner banner;
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final RecyclerView adRecycler;
  // variables
  @Bindable
  protected ConfigBean.CustomAd mCustomAd;

  public HomeHeaderBannerBinding(Object _bindingComponent, View _root, Banner banner,
      FrameLayout adContainer, RecyclerView adRecycler) {
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.adContainer = adContainer;
    this.adRecycler = adRecycler;
  }

  public static HomeHeaderBannerBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component; the cast relies on the view
    // coming from R.layout.home_header_banner.
    return (HomeHeaderBannerBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_header_banner);
  }

  /**
   * Implemented by the generated subclass, which marks the ad dirty and schedules a rebind.
   */
  public abstract void setCustomAd(@Nullable ConfigBean.CustomAd customAd);
}
