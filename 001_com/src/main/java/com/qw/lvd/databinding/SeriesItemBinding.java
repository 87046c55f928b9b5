/*
 * Abstract binding for the series_item layout. It holds the container and title views and the item
 * bean, which its implementation observes and renders.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.welvivio.vd.bean.PlayBean;

public abstract class SeriesItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected PlayBean.SourceBean.UrlBean mItem;

  public SeriesItemBinding(Object _bindingComponent, View _root,
      FrameLayout container, TextView titleView) {
    // The 1 reserves one observed local field: the item, which the implementation registers in
    // slot 0.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.titleView = titleView;
  }

  /**
   * Binds an already inflated series_item view with the default DataBindingComponent; the cast
   * holds only for a view of that layout.
   */
  public static SeriesItemBinding bind(@NonNull View view) {
    return (SeriesItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.series_item);
  }
}
