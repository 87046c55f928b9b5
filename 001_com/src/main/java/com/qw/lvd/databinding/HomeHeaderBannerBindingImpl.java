/*
 * Binds a custom ad into the home header: the cover image URL goes to an image view and the name
 * to a shape text view, each made visible only when its string is non-empty. setCustomAd stores
 * the ad and sets bit 0x2, while invalidateAll sets bit 0x4. executeBindings takes and clears the
 * flags under the lock, derives both visibility flags and updates the two views. The banner, ad
 * container and ad recycler are only found by id and passed to the base class.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class HomeHeaderBannerBindingImpl extends HomeHeaderBannerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id views take slots 3 to 5; slot 0 is the root, and slots 1 and 2 come from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_home, 3);
        sViewsWithIds.put(R.id.fr_ad, 4);
        sViewsWithIds.put(R.id.recycler_ad, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView mboundView2;

    public HomeHeaderBannerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HomeHeaderBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full refresh and bit 0x2 the custom ad; the 0x6 mask in
                // executeBindings covers both.
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            com.qw.lvd.bean.HomeBean topic = (com.qw.lvd.bean.HomeBean) variable;
        }
        else if (1 == variableId) {
            // Id 1 goes through setCustomAd, so the dirty bit, notification and rebind stay in one
            // place.
            setCustomAd((com.qw.lvd.bean.ConfigBean.CustomAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCustomAd(@Nullable com.qw.lvd.bean.ConfigBean.CustomAd CustomAd) {
        this.mCustomAd = CustomAd;
        synchronized(this) {
            // OR keeps a pending full refresh: 0x4 after construction becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a setCustomAd during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qw.lvd.bean.ConfigBean.CustomAd customAd = mCustomAd;
        boolean customAdNullImgBooleanTrueViewVISIBLEViewGONE = false;
        java.lang.String customAdCover_image = null;
        java.lang.String customAdName = null;
        boolean customAdNullNameBooleanTrueViewVISIBLEViewGONE = false;

        // Both bits fall under 0x6, so a new ad or a full refresh reruns the reads.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null ad leaves both strings null, and null counts as length 0; so e.g. a
                // missing cover image yields false, while a name like "Hi" (length 2) yields true.
                if (customAd != null) {
                    // read customAd.cover_image
                    customAdCover_image = customAd.getCover_image();
                    // read customAd.name
                    customAdName = customAd.getName();
                }


                // read (customAd.cover_image).length() > 0
                customAdNullImgBooleanTrueViewVISIBLEViewGONE = (customAdCover_image != null ? customAdCover_image.length() : 0) > 0;


                // read (customAd.name).length() > 0
                customAdNullNameBooleanTrueViewVISIBLEViewGONE = (customAdName != null ? customAdName.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility is set before content for each view, and the image URL is passed even
            // when empty.
            ui.VisibilityBindingAdapter.setVisible(this.mboundView1, customAdNullImgBooleanTrueViewVISIBLEViewGONE);
            binding.ImageBindingAdapter.bindImage(this.mboundView1, customAdCover_image, false, null, null, null);
            ui.VisibilityBindingAdapter.setVisible(this.mboundView2, customAdNullNameBooleanTrueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customAdName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): customAd
        flag 2 (0x4L): null
    flag mapping end*/
}
