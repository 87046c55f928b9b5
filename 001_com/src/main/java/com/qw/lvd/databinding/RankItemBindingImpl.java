/*
 * Binds one ranking row by pushing a Video's picture, name, tag and blurb into an image view and
 * three text views. setVariable stores the Video and sets bit 0x1, invalidateAll sets bit 0x2, and
 * both ask for a rebind. executeBindings later takes and clears the bits under the object lock,
 * then rewrites all four views if either bit was set. The Video is stored without an observer
 * registration, so changes made inside a Video that is already set show only after it is set again
 * or everything is invalidated.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.qw.lvd.bean.Video;

import binding.ImageBindingAdapter;

public class RankItemBindingImpl extends RankItemBinding  {

    /**
     * Maps views that carry no binding tag to their slot in the bindings array; R.id.recycler_tag
     * goes to slot 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_tag, 5);
    }
    // views
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView tagText;
    @NonNull
    public final AppCompatTextView blurbText;

    public RankItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: slot 0 is the ShapeLinearLayout handed to the base class, 1 to 4 are the
        // bound views found by their binding tags, and 5 is the recycler found through the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeLinearLayout) bindings[0]);
        RecyclerView tagList = (RecyclerView) bindings[5];
        this.coverImage = (AppCompatImageView) bindings[1];
        // Clearing the tag drops the binding marker that mapBindings used to find this view; each
        // bound view below gets the same treatment.
        this.coverImage.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.tagText = (AppCompatTextView) bindings[3];
        this.tagText.setTag(null);
        this.blurbText = (AppCompatTextView) bindings[4];
        this.blurbText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with every view marked stale, so the first bind pass fills them all.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone falls inside the 0x3 mask in executeBindings,
                // so it forces a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any set call until executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 2; any other id leaves the state untouched and yields false.
        boolean variableSet = true;
        // 2 is the binding id of the video variable
        if (2 == variableId) {
            this.mVideo = (Video) variable;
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
        // No observable fields are registered, so no field change ever needs handling.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the bits in one locked step, so a set call that lands during
            // binding marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoVodPic = null;
        Video video = this.mVideo;
        String videoVodName = null;
        String videoTag = null;
        String videoVodBlurb = null;

        // With a null Video all four values stay null, so the views are cleared rather than left
        // showing earlier content.
        if ((dirtyFlags & 0x3L) != 0) {



                if (video != null) {
                    // read video.vod_pic
                    videoVodPic = video.getVod_pic();
                    // read video.vod_name
                    videoVodName = video.getVod_name();
                    // read video.tag
                    videoTag = video.getTag();
                    // read video.vod_blurb
                    videoVodBlurb = video.getVod_blurb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either bit triggers this; for example, invalidateAll gives 0x2, and 0x2 & 0x3 = 2,
            // so the views are rewritten even before any Video is set.
            ImageBindingAdapter.bindImage(this.coverImage, videoVodPic, false, 6, null, null);
            TextViewBindingAdapter.setText(this.nameText, videoVodName);
            TextViewBindingAdapter.setText(this.tagText, videoTag);
            TextViewBindingAdapter.setText(this.blurbText, videoVodBlurb);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
