/*
 * Base binding for a view that shows one DetailsBean.Hots value, held in the bindable field mHot
 * for the implementing class to read.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.DetailsBean;

public abstract class PlayHotBinderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DetailsBean.Hots mHot;

    // constructor
    public PlayHotBinderBinding(Object _bindingComponent, View _root) {
        // The 0 tells the base class that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
    }
}
