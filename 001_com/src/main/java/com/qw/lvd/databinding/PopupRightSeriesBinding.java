/*
 * Binding type for the right-side series popup, exposing a sort icon and the series list. bind()
 * wraps an inflated popup_right_series view using the default component.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupRightSeriesBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final AppCompatImageView ivSort;
    @NonNull
    public final RecyclerView recyclerSeries;
    public PopupRightSeriesBinding(Object _bindingComponent, View _root
        , AppCompatImageView ivSort
        , RecyclerView recyclerSeries
        ) {
        // No observed fields, matching LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.ivSort = ivSort;
        this.recyclerSeries = recyclerSeries;
    }

  /**
   * The cast of the result relies on the view coming from popup_right_series.
   */
  public static PopupRightSeriesBinding bind(View view) {
    return (PopupRightSeriesBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_right_series);
  }
}
