/*
 * Binds one hot video item: a count badge and its background, a cover image, name, remarks, hit
 * count and an icon. Each of four setters stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings copies and clears the bits under the lock, then touches only the views
 * whose bit, or the invalidate bit 0x10, is set. The constructor clears the tags of the six bound
 * views and calls invalidateAll, so the first pass binds everything.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ImageBindingAdapter;

public class PlayHotItemBindingImpl extends PlayHotItemBinding {

    // views
    @NonNull
    public final android.widget.TextView badgeView;
    @NonNull
    public final com.welvivio.core.weight.FilletImageView coverImage;
    @NonNull
    public final android.widget.TextView hitsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView remarksText;

    public PlayHotItemBindingImpl(@NonNull View root,
                                  @Nullable DataBindingComponent bindingComponent) {
            // 7 slots and no id table: every collected view is found by its tag, and slot 0 is the
            // root LinearLayout.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private PlayHotItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.badgeView = (android.widget.TextView) bindings[2];
        this.badgeView.setTag(null);
        this.coverImage = (com.welvivio.core.weight.FilletImageView) bindings[1];
        this.coverImage.setTag(null);
        this.hitsText = (android.widget.TextView) bindings[6];
        this.hitsText.setTag(null);
        this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.iconImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.remarksText = (android.widget.TextView) bindings[3];
        this.remarksText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this forces a full rebind; it
                // also replaces the field's all-ones start value.
                mDirtyFlags = 0x10L;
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
        // Id to bit: 29 iconRes 0x1, 39 count 0x2, 41 bgRes 0x4, 2 hotVideo 0x8. Any other id
        // returns false.
        if (29 == variableId) {
            this.mIconRes = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }
        else if (39 == variableId) {
            this.mCount = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(39);
            super.requestRebind();
        }
        else if (41 == variableId) {
            this.mBgRes = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mHotVideo = (com.qw.lvd.bean.DetailsBean.Hots.HotVideo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconRes = mIconRes;
        java.lang.String stringValueOfCount = null;
        java.lang.Integer count = mCount;
        java.lang.Integer bgRes = mBgRes;
        com.qw.lvd.bean.DetailsBean.Hots.HotVideo hotVideo = mHotVideo;
        int hotVideoGetVodHits = 0;
        java.lang.String hotVideoGetVodPic = null;
        java.lang.String hotVideoGetVodName = null;
        java.lang.String hotVideoGetVodRemarks = null;
        java.lang.String stringValueOfHotVideoGetVodHits = null;

        // Worked example: count 5 gives "5", and a null count gives "0".
        if ((dirtyFlags & 0x12L) != 0) {

                // read String.valueOf(count), a missing count reads as 0
                stringValueOfCount = String.valueOf(ViewDataBinding.safeUnbox(count));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null hotVideo leaves pic, name and remarks null and hits 0, so hitsText shows
                // "0".
                if (hotVideo != null) {
                    // read hotVideo.getVod_pic()
                    hotVideoGetVodPic = hotVideo.getVod_pic();
                    // read hotVideo.getVod_remarks()
                    hotVideoGetVodRemarks = hotVideo.getVod_remarks();
                    // read hotVideo.getVod_name()
                    hotVideoGetVodName = hotVideo.getVod_name();
                    // read hotVideo.getVod_hits()
                    hotVideoGetVodHits = hotVideo.getVod_hits();
                }

                // read String.valueOf(hotVideo.getVod_hits())
                stringValueOfHotVideoGetVodHits = String.valueOf(hotVideoGetVodHits);
        }

        // A null bgRes skips the call, so the badge keeps whatever background it had instead of
        // having it cleared.
        if ((dirtyFlags & 0x14L) != 0) {
            View badge = this.badgeView;
            if (bgRes != null) {
                int bgResValue = bgRes.intValue();
                if (badge != null) {
                    badge.setBackgroundResource(bgResValue);
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // badgeView takes both its background from bgRes and its text from count, and each is
            // driven by its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, stringValueOfCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The cover, remarks, name and hits are rebound together whenever hotVideo changes.
            ImageBindingAdapter.loadImage(this.coverImage, hotVideoGetVodPic, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, hotVideoGetVodRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, hotVideoGetVodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hitsText, stringValueOfHotVideoGetVodHits);
        }
        // As with bgRes, a null iconRes leaves the icon's current image in place.
        if ((dirtyFlags & 0x11L) != 0) {
            AppCompatImageView icon = this.iconImage;
            if (iconRes != null) {
                int iconResValue = iconRes.intValue();
                if (icon != null) {
                    icon.setImageResource(iconResValue);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
