/*
 * Shows one Banner as a home banner item: the slide picture goes to a rounded image view and the
 * name to the text view. setVariable stores the banner and sets bit 0x1, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock before reading both getters
 * and updating the views.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class HomeBannerItemBindingImpl extends HomeBannerItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ad container is looked up by id into slot 3; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.ad_container, 3);
    }
    // views
    @NonNull
    public final com.welvivio.core.weight.FilletImageView mboundView1;

    public HomeBannerItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomeBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The name view in slot 2 goes to the base class; the root in slot 0 and the image in slot
        // 1 are handled below.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            );
        android.widget.FrameLayout adContainer = (android.widget.FrameLayout) bindings[3];
        this.nameView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.welvivio.core.weight.FilletImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is accepted; any other id returns false and schedules nothing.
        if (2 == variableId) {
            this.mBanner = (com.qw.lvd.bean.Banner) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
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
            // Reading and clearing together under the lock keeps a concurrent setVariable from
            // being lost: its bit lands in the cleared field and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qw.lvd.bean.Banner banner = mBanner;
        java.lang.String bannerVod_name = null;
        java.lang.String bannerVod_pic_slide = null;

        // Either bit in 0x3 runs the reads; a null banner leaves both strings null, and they are
        // still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (banner != null) {
                    // read banner.vod_name
                    bannerVod_name = banner.getVod_name();
                    // read banner.vod_pic_slide
                    bannerVod_pic_slide = banner.getVod_pic_slide();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, bannerVod_name);
            binding.ImageBindingAdapter.loadImage(this.mboundView1, bannerVod_pic_slide, 0, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
