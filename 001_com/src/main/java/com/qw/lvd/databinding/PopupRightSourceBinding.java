/*
 * Binding type for the source popup holding a single list view. bind() wraps an inflated
 * popup_right_source view with the default component.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupRightSourceBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final RecyclerView rvSource;
    public PopupRightSourceBinding(Object _bindingComponent, View _root
        , RecyclerView rvSource
        ) {
        // Zero observed fields.
        super(_bindingComponent, _root, 0);
        this.rvSource = rvSource;
    }

  public static PopupRightSourceBinding bind(View view) {
    return (PopupRightSourceBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_right_source);
  }
}
