/*
 * Declares the notice popup's binding type, which holds the web container, the close icon and the
 * notice text views. bind() attaches an already inflated view to it through the default binding
 * component.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class PopupNoticeBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final FrameLayout frWeb;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ShapeTextView tvNotice;
    public PopupNoticeBinding(Object _bindingComponent, View _root
        , FrameLayout frWeb
        , AppCompatImageView ivClose
        , ShapeTextView tvNotice
        ) {
        // Zero is the count of observed fields, matching LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.frWeb = frWeb;
        this.ivClose = ivClose;
        this.tvNotice = tvNotice;
    }

  /**
   * The cast relies on the view having been inflated from popup_notice.
   */
  public static PopupNoticeBinding bind(View view) {
    return (PopupNoticeBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_notice);
  }
}
