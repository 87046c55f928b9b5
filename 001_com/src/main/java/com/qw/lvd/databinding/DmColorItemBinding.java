/*
 * Base binding for the dm_color_item layout: it exposes the outer frame and the image view and
 * holds a bindable DmColorItem. The constructor reserves one observable field slot, which the
 * subclass uses to listen to the item.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.welvivio.vd.bean.DmColorItem;

public abstract class DmColorItemBinding extends ViewDataBinding {
    @Bindable
    protected DmColorItem mColorItem;

    @NonNull
    public final ShapeFrameLayout outLayout;

    @NonNull
    public final ShapeImageView sivDm;

    public DmColorItemBinding(Object bindings, View root, ShapeImageView sivDm, ShapeFrameLayout outLayout) {
        super(bindings, root, 1);
        this.sivDm = sivDm;
        this.outLayout = outLayout;
    }

    /**
     * Binds an existing view to this layout using the default component.
     */
    @NonNull
    public static DmColorItemBinding bind(@NonNull View view) {
        return (DmColorItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dm_color_item);
    }
}
