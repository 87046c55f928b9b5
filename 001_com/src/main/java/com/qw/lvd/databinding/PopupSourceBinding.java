/*
 * Binding type for popup_source: a close icon and a source list. bind() wraps an inflated view of
 * that layout through the default component.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupSourceBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RecyclerView recyclerSource;
    public PopupSourceBinding(Object _bindingComponent, View _root
        , AppCompatImageView ivClose
        , RecyclerView recyclerSource
        ) {
        // No observed fields.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.recyclerSource = recyclerSource;
    }

  /**
   * The result is cast, so the view must come from popup_source.
   */
  public static PopupSourceBinding bind(View view) {
    return (PopupSourceBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_source);
  }
}
