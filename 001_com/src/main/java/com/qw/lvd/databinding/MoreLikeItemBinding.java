/*
 * Base type for a binding that exposes a MoreLike value and makes its XUIFrameLayout root public
 * as frameLayout. It passes 0 to ViewDataBinding because no field of the value is observed for
 * changes.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvivio.core.weight.layout.XUIFrameLayout;
import com.qw.lvd.bean.MoreLike;

public abstract class MoreLikeItemBinding extends ViewDataBinding {

    @Bindable
    protected MoreLike moreLike;
    @NonNull
    public final XUIFrameLayout frameLayout;

    public MoreLikeItemBinding(Object _bindingComponent, View _root, XUIFrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

}
