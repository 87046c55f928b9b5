/*
 * Base binding for a recommendation row. It holds the row's root LinearLayout and a bindable
 * Recommend, which a subclass stores and renders.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.Recommend;

public abstract class HomeRecommendItemBinding extends ViewDataBinding {
    /**
     * The layout of the item.
     */

    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected Recommend recommend;

    public HomeRecommendItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout
    ) {
        // The trailing 0 declares no observable fields, so changes inside a Recommend are never
        // watched and only a new variable value triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
