/*
 * Base binding for the introduction dialog. It exposes the close button, keeps the bindable detail
 * in mDetail and leaves setDetail to the subclass, while bind attaches a binding to an already
 * inflated view through the default component.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.DetailsBean;

public abstract class IntroductionDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @Bindable
    protected DetailsBean.Detail mDetail;


    @NonNull
    public final AppCompatImageView closeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public IntroductionDialogBinding(Object _bindingComponent, View _root,
                                     AppCompatImageView closeButton) {
        // One observable slot is reserved, which the subclass uses to watch the Detail passed to
        // setDetail.
        super(_bindingComponent, _root, 1);
        this.closeButton = closeButton;
    }

    public abstract void setDetail(@Nullable DetailsBean.Detail Detail);
    public DetailsBean.Detail getDetail() { return mDetail; }

  public static IntroductionDialogBinding bind(View view) {
    // The introduction_dialog layout id selects which binding class is created for the view, and
    // the result is cast to this type.
    return (IntroductionDialogBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.introduction_dialog);
  }
}
