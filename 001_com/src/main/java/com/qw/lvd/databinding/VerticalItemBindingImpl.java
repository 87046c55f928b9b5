/*
 * Binds one Vertical item to a row made of an image and two text views, using the androidx
 * data-binding pattern. The constructor collects the views from the layout, clears their binding
 * tags and calls invalidateAll, so the first pass always draws. setVariable stores the item under
 * variable id 2, marks bit 0 dirty and requests a rebind. executeBindings later snapshots and
 * clears the dirty bits under the object lock, then pushes the item's picture, name and remarks
 * into the views. The dirty bits are the state shared between callers, so each read or write of
 * them is synchronized.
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

import com.qw.lvd.bean.Vertical;

import binding.ImageBindingAdapter;

public class VerticalItemBindingImpl extends VerticalItemBinding {

    // bit 0: bound item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;
    @NonNull
    public final AppCompatImageView picView;
    @NonNull
    public final TextView remarksView;
    @NonNull
    public final TextView nameView;

    public VerticalItemBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings finds four views by their layout tags: index 0 is the root LinearLayout, and
        // indices 1 to 3 are the picture, remarks and name views in that order; the private
        // constructor depends on these positions.
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 4, null, null));
    }

    private VerticalItemBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, v, (LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        picView = (AppCompatImageView) bindings[1];
        picView.setTag(null);
        remarksView = (TextView) bindings[2];
        remarksView.setTag(null);
        nameView = (TextView) bindings[3];
        nameView.setTag(null);
        setRootTag(v);
        // Sets the dirty bits to 2, replacing the initial -1, so the first executeBindings fills
        // the views even before an item is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Only variable id 2 is accepted; any other id leaves the item unchanged and returns
        // false.
        boolean post = 2 == fadeIn;
        if (post) {
            mVertical =
                    (Vertical) value;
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
            vision = dirtyFlags;
            dirtyFlags = 0;
        }
        Vertical vertical = this.mVertical;
        String vod_pic = null;


        String vod_name = null;
        String vod_remarks = null;
        // The mask 3 covers both bits, so either a new item or a full invalidate refreshes every
        // view; for example, after construction and a setVariable the flags are 2 | 1 = 3.
        if ((vision & 3) != 0) {
            // A null item leaves all three strings null, so the views are bound with empty text
            // and a null image path.
            if (vertical != null) {
                vod_pic = vertical.getVod_pic();
                vod_name = vertical.getVod_name();
                vod_remarks = vertical.getVod_remarks();
            }
        }
        if ((vision & 3) != 0) {
            ImageBindingAdapter.bindImage(picView, vod_pic, true, 6, null, null);
            TextViewBindingAdapter.setText(remarksView, vod_remarks);
            TextViewBindingAdapter.setText(nameView, vod_name);
        }
    }
}
