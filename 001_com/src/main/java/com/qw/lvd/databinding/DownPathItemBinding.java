/*
 * Base binding for one storage path row, exposing its root LinearLayout and a bindable
 * StorageBean; no observable field slots are reserved, so changes inside the bean are not watched
 * through this binding.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvivio.core.bean.StorageBean;

public abstract class DownPathItemBinding extends ViewDataBinding {
    @Bindable
    protected StorageBean mBean;

    @NonNull
    public final LinearLayout sysRoot;

    public DownPathItemBinding(Object bindings, View root, LinearLayout sysRoot) {
        super(bindings, root, 0);
        this.sysRoot = sysRoot;
    }
}
