/*
 * Fills one video card with its cover picture, remarks text and name. setVariable stores the video
 * and sets dirty bit 1; executeBindings takes and clears the bits under the lock and writes the
 * video's picture, name and remarks into the three views. The video is never registered as
 * observed, so onFieldChange has no work and a change inside the video needs another setVariable
 * or invalidateAll.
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

import com.qw.lvd.bean.ClassifyContent;

import binding.ImageBindingAdapter;

public class ClassifyContentItemBindingImpl extends ClassifyContentItemBinding {

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final TextView remarksText;

    @NonNull
    public final TextView nameView;

    /**
     * Bit 1 marks a new video, bit 2 a full invalidation; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ClassifyContentItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings gathers the four tagged views in the order container, cover, remarks, name,
        // which the private constructor reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ClassifyContentItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (LinearLayout) views[0]);
        // The tags served only to let mapBindings find the views, so each is cleared once the view
        // is held in a field.
        container.setTag(null);
        coverImage = (AppCompatImageView) views[1];
        coverImage.setTag(null);
        remarksText = (TextView) views[2];
        remarksText.setTag(null);
        nameView = (TextView) views[3];
        nameView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object value) {
        boolean evaluatedFieldId = true;
        // Only variable id 2 is handled; other ids return false.
        if (2 == fieldId) {
            this.video = (ClassifyContent.Video) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            evaluatedFieldId = false;
        }
        return evaluatedFieldId;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered no change notice can arrive, so this always reports that no
        // rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps a setVariable that arrives during the
        // updates from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ClassifyContent.Video video = this.video;

        String img = null;
        String name = null;
        String remark = null;
        long dirty = dirtyFlags & 3L;


        // A null video leaves picture, name and remarks null, so the card gets null values instead
        // of the previous video's content.
        if (dirty != 0L && null != video) {
            img = video.getVod_pic();
            name = video.getVod_name();
            remark = video.getVod_remarks();
        }

        if (dirty != 0L) {
            ImageBindingAdapter.bindImage(coverImage, img, true, 6, null, null);
            TextViewBindingAdapter.setText(remarksText, remark);
            TextViewBindingAdapter.setText(nameView, name);
        }

    }
}
