/*
 * Binding type for one series item row: a container, a title text and the bound url item, which
 * the implementation observes. bind() wraps a view inflated from popup_right_series_item.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.welvivio.vd.bean.PlayBean;

public abstract class PopupRightSeriesItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeFrameLayout container;
    @NonNull
    public final TextView titleText;
    /**
     * Set through setVariable in the implementation, which also registers for its property
     * changes.
     */
    @Bindable
    protected PlayBean.SourceBean.UrlBean mUrl;
    public PopupRightSeriesItemBinding(Object _bindingComponent, View _root
        , ShapeFrameLayout container
        , TextView titleText
        ) {
        // One observed field: the url item, registered at local index 0.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.titleText = titleText;
    }
    public static PopupRightSeriesItemBinding bind(@NonNull View view) {
        return (PopupRightSeriesItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.popup_right_series_item);
    }
}
