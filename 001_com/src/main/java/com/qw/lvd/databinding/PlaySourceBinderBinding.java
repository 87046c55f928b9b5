/*
 * Base class for the play_source_binder layout binding, holding its horizontal recycler view. The
 * 0 passed to the parent means no observable local fields.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.HorizontalRecyclerView;

public abstract class PlaySourceBinderBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalRecyclerView recyclerView;

  public PlaySourceBinderBinding(Object _bindingComponent, View _root,
      HorizontalRecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  /**
   * Wraps an already inflated view of that layout, using the default binding component.
   */
  public static PlaySourceBinderBinding bind(@NonNull View view) {
    return (PlaySourceBinderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.play_source_binder);
  }
}
