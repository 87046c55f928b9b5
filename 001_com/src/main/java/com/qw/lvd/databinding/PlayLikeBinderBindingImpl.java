/*
 * Binds a section with an optional custom ad cover and a name label. mLikes supplies the label
 * text, and mCustomAd supplies the cover image url, which also decides whether the cover is shown.
 * Setting either one stores it, sets a dirty bit (0x1 for likes, 0x2 for the ad) and requests a
 * rebind. executeBindings copies and clears the bits under the lock and updates only the affected
 * views, while the frame container and the list are found by id and get no values here.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qw.lvd.bean.ConfigBean;
import com.qw.lvd.bean.DetailsBean;

import binding.ImageBindingAdapter;

import ui.ViewVisibility;

public class PlayLikeBinderBindingImpl extends PlayLikeBinderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are looked up by id because their views carry no binding expression.
        sViewsWithIds.put(com.errpbc.bvh.R.id.fr_ad, 3);
        sViewsWithIds.put(com.errpbc.bvh.R.id.recycler_play_like, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView likeName;

    public PlayLikeBinderBindingImpl(@NonNull View root,
                                     @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PlayLikeBinderBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Slots 3, 1 and 4 become flAd, coverImage and likeList in the base class; slot 2 is the
        // name label held by this class.
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        this.coverImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.likeName = (android.widget.TextView) bindings[2];
        this.likeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and both masks in executeBindings (0x5 and 0x6)
                // include it.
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
            this.mLikes = (DetailsBean.Likes) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (1 == variableId) {
            // Id 1 goes through setCustomAd, so it sets bit 0x2 and notifies id 1 exactly as a
            // direct call does.
            setCustomAd((ConfigBean.CustomAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCustomAd(@Nullable ConfigBean.CustomAd CustomAd) {
        this.mCustomAd = CustomAd;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailsBean.Likes likes = mLikes;
        java.lang.String likesGetLikeName = null;
        ConfigBean.CustomAd customAd = mCustomAd;
        boolean coverImageVisible = false;
        java.lang.String customAdGetCoverImage = null;

        // 0x7 means any of the three bits is set; the inner checks then split the likes work (0x5)
        // from the ad work (0x6).
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (likes != null) {
                        // read likes.getLike_name()
                        likesGetLikeName = likes.getLike_name();
                    }
            }
            // Worked example: a null ad or an empty url gives length 0 and hides the cover, while
            // any non-empty url shows it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (customAd != null) {
                        // read customAd.getCover_image()
                        customAdGetCoverImage = customAd.getCover_image();
                    }

                    // the cover is shown only when there is an image url
                    coverImageVisible = (customAdGetCoverImage != null ? customAdGetCoverImage.length() : 0) > 0;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewVisibility.setVisible(this.coverImage, coverImageVisible);
            // The image is bound even when the cover is hidden, with a null url when there is no
            // ad.
            ImageBindingAdapter.bindImage(this.coverImage, customAdGetCoverImage, false, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeName, likesGetLikeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
