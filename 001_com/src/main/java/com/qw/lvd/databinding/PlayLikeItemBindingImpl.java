/*
 * Binds one DetailsBean.Likes.LikeVideo to an item with a cover image, a name and remarks. Setting
 * variable 2 stores the video, sets bit 0x1 and requests a rebind. executeBindings copies and
 * clears the flags under the lock and, when bit 0x1 or the invalidate bit 0x2 is set, pushes all
 * three values. The constructor clears the bound views' tags and calls invalidateAll, so the first
 * pass binds everything.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.ImageBindingAdapter;

public class PlayLikeItemBindingImpl extends PlayLikeItemBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView remarksText;

    public PlayLikeItemBindingImpl(@NonNull View root,
                                   @Nullable DataBindingComponent bindingComponent) {
            // 4 slots, all found by tag: 0 the root, 1 the cover, 2 the remarks and 3 the name.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private PlayLikeItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot 0 is passed to the base class as rootLayout, so its tag is cleared through that
        // field.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.coverImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.remarksText = (android.widget.TextView) bindings[2];
        this.remarksText.setTag(null);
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
        // Only id 2 is accepted; any other id returns false and leaves the flags unchanged.
        if (2 == variableId) {
            this.mLikeVideo = (com.qw.lvd.bean.DetailsBean.Likes.LikeVideo) variable;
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
        // Nothing is observed, so no field change calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qw.lvd.bean.DetailsBean.Likes.LikeVideo likeVideo = mLikeVideo;
        java.lang.String likeVideoGetVodPic = null;
        java.lang.String likeVideoGetVodName = null;
        java.lang.String likeVideoGetVodRemarks = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null video leaves pic, name and remarks null, which sets both texts to null
                // and passes a null url to bindImage.
                if (likeVideo != null) {
                    // read likeVideo.getVod_pic()
                    likeVideoGetVodPic = likeVideo.getVod_pic();
                    // read likeVideo.getVod_name()
                    likeVideoGetVodName = likeVideo.getVod_name();
                    // read likeVideo.getVod_remarks()
                    likeVideoGetVodRemarks = likeVideo.getVod_remarks();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImage(this.coverImage, likeVideoGetVodPic, true, 6, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, likeVideoGetVodRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, likeVideoGetVodName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
