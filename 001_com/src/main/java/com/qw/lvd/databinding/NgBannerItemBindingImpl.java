/*
 * Binds one banner entry to a card made of a caption text and a cover image. A caller hands the
 * banner in through setVariable, which sets a dirty bit and asks for a rebind. Later
 * executeBindings reads the banner's picture and title and pushes them into the two views. All
 * three steps share mDirtyFlags under the instance lock: invalidateAll and setVariable set bits,
 * hasPendingBindings reads them, and executeBindings takes and clears them in one step.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.FilletImageView;
import com.qw.lvd.bean.NGBean;

import binding.ImageBindingAdapter;

public class NgBannerItemBindingImpl extends NgBannerItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ad container's id to slot 3 of the bindings array, so mapBindings finds that
        // view by its id; the views in slots 0 to 2 are located through the tags cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 3);
    }
    // views
    @NonNull
    public final FilletImageView coverImage;

    public NgBannerItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root frame, 1 the cover image, 2 the caption and 3 the ad
        // container, and the filled array goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NgBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        FrameLayout adContainer = (FrameLayout) bindings[3];
        // Once a view has been located, its lookup tag is cleared so it no longer sits on the
        // view.
        this.textView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.coverImage = (FilletImageView) bindings[1];
        this.coverImage.setTag(null);
        // Stores this binding on the root view so it can be found again from that view;
        // invalidateAll then queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 1 (0x2) means a full refresh, and executeBindings'
                // 0x3 mask treats it the same as a banner change, so every view is written again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning a bind has been asked for but
            // executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the bound banner variable
        if (2 == variableId) {
            this.banner = (NGBean.Banner) variable;
            synchronized(this) {
                // The OR keeps a pending full refresh. When the banner is set right after
                // construction, the flags go from 0x2 to 0x3 and a single executeBindings pass
                // covers both.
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
        // The superclass was given an observable-field count of 0, so no field is tracked and a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setVariable that lands while the
        // views are being written therefore sets a fresh bit and gets its own pass instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerPic = null;
        com.qw.lvd.bean.NGBean.Banner banner = this.banner;
        java.lang.String bannerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null banner, both values stay null and are still pushed to the two views
                // below.
                if (banner != null) {
                    // read banner.pic
                    bannerPic = banner.getPic();
                    // read banner.title
                    bannerTitle = banner.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, bannerTitle);
            ImageBindingAdapter.loadImage(this.coverImage, bannerPic, 0, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
