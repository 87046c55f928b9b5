/*
 * Base binding for a feedback row that carries a bindable FeedData.Feedback and exposes no named
 * views. A subclass stores and renders it.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.FeedData;

public abstract class ItemFeedBinding extends ViewDataBinding {

    @Bindable
    protected FeedData.Feedback mFeedback;

    public ItemFeedBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
