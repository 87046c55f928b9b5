/*
 * Base binding for one hot search entry. It holds the root LinearLayout and a bindable Hot that a
 * subclass renders.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.Hot;

public abstract class ItemHotChildBinding extends ViewDataBinding {

    @Bindable
    protected Hot mHot;

    @NonNull
    public final LinearLayout rootLayout;

    public ItemHotChildBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        // No observable fields, so edits inside a Hot do not rebind the row.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
