/*
 * Shows one HeadLand entry as an item: its slide picture goes to a rounded image view, and its
 * name and remarks go to two text views. Bit 0x1 marks a new HeadLand from setVariable, and bit
 * 0x2 marks a full refresh from invalidateAll. executeBindings takes and clears both under the
 * lock and rebinds all three views when either is set.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeadLandItemBindingImpl extends HeadLandItemBinding  {

    // views
    @NonNull
    public final com.welvivio.core.weight.FilletImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public HeadLandItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // All four slots come from binding tags, as no id map is passed; slot 0 is the root
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private HeadLandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.welvivio.core.weight.FilletImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full refresh replaces any pending bits, since 0x2 alone
                // already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only one this layout takes; other ids return false.
        if (2 == variableId) {
            this.mHeadLand = (com.qw.lvd.bean.HeadLand) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding hear of the change before the rebind is scheduled.
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits set after this point trigger another pass
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qw.lvd.bean.HeadLand headLand = mHeadLand;
        java.lang.String headLandVod_name = null;
        java.lang.String headLandVod_pic_slide = null;
        java.lang.String headLandVod_remarks = null;

        // Mask 0x3 covers both bits; e.g. flags 0x2 right after construction still run the reads,
        // with a null HeadLand leaving all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (headLand != null) {
                    // read headLand.vod_name
                    headLandVod_name = headLand.getVod_name();
                    // read headLand.vod_pic_slide
                    headLandVod_pic_slide = headLand.getVod_pic_slide();
                    // read headLand.vod_remarks
                    headLandVod_remarks = headLand.getVod_remarks();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values are passed on as well rather than skipped.
            binding.ImageBindingAdapter.loadImage(this.mboundView1, headLandVod_pic_slide, 0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, headLandVod_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headLandVod_remarks);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLand
        flag 1 (0x2L): null
    flag mapping end*/
}
