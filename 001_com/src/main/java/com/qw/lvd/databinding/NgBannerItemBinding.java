/*
 * Base type that holds an NGBean.Banner variable for subclasses and a public text view for
 * callers. It passes 0 to ViewDataBinding because no field of the banner is observed for changes.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.NGBean;

public abstract class NgBannerItemBinding extends ViewDataBinding {

    @Bindable
    protected NGBean.Banner banner;
    @NonNull
    public final TextView textView;

    public NgBannerItemBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
