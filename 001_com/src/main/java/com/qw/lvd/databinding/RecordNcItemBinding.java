/*
 * Base class for a record row showing a SearchRuleData; it holds the bindable data and the root
 * layout, image and title views that subclasses pass in. The 1 given to the superclass reserves
 * one observable slot, which the implementation uses to watch data.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.SearchRuleData;

public abstract class RecordNcItemBinding extends ViewDataBinding {
    @Bindable
    protected SearchRuleData data;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView titleView;

    public RecordNcItemBinding(Object _bindingComponent, View _root
        ,RelativeLayout rootLayout
        ,AppCompatImageView imageView
        ,TextView titleView
    ) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
