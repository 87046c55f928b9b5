/*
 * Exposes the single QCircleImageView of the read-background item layout, and bindView attaches a
 * binding to a view already inflated from that layout.
 */
package com.qw.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qw.novel.R;
import com.qw.novel.weight.QCircleImageView;

public abstract class ItemReadBgBinding extends ViewDataBinding {
  @NonNull
  public final QCircleImageView readBgView;

  public ItemReadBgBinding(Object _bindingComponent, View _root,
      QCircleImageView readBgView) {
    super(_bindingComponent, _root, 0);
    this.readBgView = readBgView;
  }

  public static ItemReadBgBinding bindView(@NonNull View rootView) {
    // Uses the default binding component and R.layout.item_read_bg to select the binding class,
    // then casts the result to this type.
    return (ItemReadBgBinding)bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.item_read_bg);
  }
}
