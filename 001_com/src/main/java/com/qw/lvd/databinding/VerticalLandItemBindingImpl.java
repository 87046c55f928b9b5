/*
 * Binds a VerticalLand item to a landscape row of an image and two text views, following the same
 * flow as the portrait Vertical row. The constructor gathers the views, clears their layout tags
 * and invalidates everything so the first pass draws. setVariable stores the item under id 2, sets
 * dirty bit 0 and requests a rebind. executeBindings takes and clears the dirty bits inside a
 * synchronized block, then copies picture, name and remarks into the views. The item is not
 * observed, so later changes inside it appear only after another setVariable or invalidateAll.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qw.lvd.bean.VerticalLand;

import binding.ImageBindingAdapter;

public class VerticalLandItemBindingImpl extends VerticalLandItemBinding {

    // bit 0: bound item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;
    @NonNull
    public final AppCompatImageView picView;
    @NonNull
    public final TextView remarksView;
    @NonNull
    public final TextView nameView;

    public VerticalLandItemBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        // Four bound views are expected: index 0 is the root, and the picture, remarks and name
        // views are at 1, 2 and 3.
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 4, null, null));
    }

    private VerticalLandItemBindingImpl(View v, DataBindingComponent bindingComponent, Object[] childArray) {
        super(bindingComponent, v, (LinearLayout) childArray[0]);
        rootView.setTag(null);
        picView = (AppCompatImageView) childArray[1];
        picView.setTag(null);
        remarksView = (TextView) childArray[2];
        remarksView.setTag(null);
        nameView = (TextView) childArray[3];
        nameView.setTag(null);
        setRootTag(v);
        // Replaces the initial -1 with 2 and schedules a rebind, so the views are filled once even
        // before an item is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; once executeBindings clears the flags this
            // returns false until the next setVariable or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int fadeIn, @Nullable Object value) {
        boolean post = 2 == fadeIn;
        if (post) {
            item =
                    (VerticalLand) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        return post;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long vision;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setVariable that arrives
            // during binding sets a fresh bit and triggers another pass, so the change is not
            // lost.
            vision = dirtyFlags;
            dirtyFlags = 0;
        }
        VerticalLand item = this.item;
        String vod_pic = null;
        String vod_name = null;
        String vod_remarks = null;
        if ((vision & 3) != 0) {
            if (item != null) {
                vod_pic = item.getVod_pic();

                vod_name = item.getVod_name();
                vod_remarks = item.getVod_remarks();
            }
        }
        if ((vision & 3) != 0) {
            // The third argument is false here, while the portrait row passes true; the other
            // image arguments match.
            ImageBindingAdapter.bindImage(picView, vod_pic, false, 6, null, null);
            TextViewBindingAdapter.setText(remarksView, vod_remarks);
            TextViewBindingAdapter.setText(nameView, vod_name);
        }
    }
}
