/*
 * Declares the views of the series item layout and the url bean it binds, as the base type that
 * VideoSeriesItemBindingImpl fills in. bindView attaches a binding to a view already inflated from
 * video_series_item and casts the result to this type.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvivio.vd.R;
import com.welvivio.vd.bean.PlayBean;

public abstract class VideoSeriesItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView seriesImage;

  @NonNull
  public final TextView seriesTitle;

  @Bindable
  protected PlayBean.SourceBean.UrlBean url;

  public VideoSeriesItemBinding(Object _bindingComponent, View _root,
      FrameLayout container, AppCompatImageView seriesImage, TextView seriesTitle) {
    // The trailing 1 reserves one observable slot, which the subclass uses to watch url.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.seriesImage = seriesImage;
    this.seriesTitle = seriesTitle;
  }

  public static VideoSeriesItemBinding bindView(@NonNull View view) {
    return (VideoSeriesItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_series_item);
  }
}
