/*
 * Base binding for a series item that shows one PlayBean.SourceBean.UrlBean, exposing its
 * ShapeFrameLayout container and its title text view to callers.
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

public abstract class PlaySeriesItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PlayBean.SourceBean.UrlBean mItem;

    // views
    @NonNull
    public final ShapeFrameLayout flRoot;
    @NonNull
    public final TextView titleText;

    // constructor
    public PlaySeriesItemBinding(Object _bindingComponent, View _root
        , ShapeFrameLayout flRoot
        , TextView titleText) {
        // Unlike the other bindings here, this one reserves 1 observable field slot for the
        // implementing class.
        super(_bindingComponent, _root, 1);
        this.flRoot = flRoot;
        this.titleText = titleText;
    }

    /**
     * Binds an already inflated play_series_item view with the default binding component and casts
     * the result to this type.
     */
    public static PlaySeriesItemBinding bind(@NonNull View view) {
        return (PlaySeriesItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.play_series_item);
    }
}
