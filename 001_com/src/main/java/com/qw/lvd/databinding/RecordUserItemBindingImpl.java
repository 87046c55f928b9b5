/*
 * Binds one watch-record row: the VideoRecordBean's image goes to the cover view, and its series
 * and video names go to two text views. setVariable registers the bean in observable slot 0 and
 * sets bit 0x1. onFieldChange reacts only to a whole-object change by setting that same bit, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, then rewrites
 * all three views when either bit is set.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeTextView;
import com.welvivio.core.weight.FilletImageView;
import com.qw.lvd.bean.VideoRecordBean;

import binding.ImageBindingAdapter;

public class RecordUserItemBindingImpl extends RecordUserItemBinding  {

    // views
    @NonNull
    public final ShapeTextView seriesNameView;
    @NonNull
    public final AppCompatTextView videoNameView;

    public RecordUserItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots found by binding tags: 0 is the root layout, 1 the cover, 2 the series name
        // and 3 the video name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private RecordUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the cover first and the layout second, so slot 1 is passed before
        // slot 0.
        super(bindingComponent, root
            , (FilletImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.coverImage.setTag(null);
        this.seriesNameView = (ShapeTextView) bindings[2];
        this.seriesNameView.setTag(null);
        this.videoNameView = (AppCompatTextView) bindings[3];
        this.videoNameView.setTag(null);
        this.rootLayout.setTag(null);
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
        // 2 is the binding id of the videoRecord variable
        if (2 == variableId) {
            VideoRecordBean VideoRecord = (VideoRecordBean) variable;
            // Switches the observer to the new bean, so a change notification on it comes back as
            // local field 0.
            updateRegistration(0, VideoRecord);
            this.videoRecord = VideoRecord;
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
        // Slot 0 is the only registered observable.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoRecord((VideoRecordBean) object, fieldId);
        }
        return false;
    }
    /**
     * A named property change (any id other than 0) returns false and triggers no redraw; only a
     * whole-object notification sets bit 0x1.
     */
    private boolean onChangeVideoRecord(VideoRecordBean VideoRecord, int fieldId) {
        // 0 means the whole object changed
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits in one locked step, so updates that arrive mid-bind set
            // fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoRecordBean videoRecord = this.videoRecord;
        String videoRecordVideoImg = null;
        String videoRecordSeriesName = null;
        String videoRecordVideoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all three values null, which clears the earlier text and
                // passes a null image string to loadImage.
                if (videoRecord != null) {
                    // read videoRecord.videoImg
                    videoRecordVideoImg = videoRecord.getVideoImg();
                    // read videoRecord.seriesName
                    videoRecordSeriesName = videoRecord.getSeriesName();
                    // read videoRecord.videoName
                    videoRecordVideoName = videoRecord.getVideoName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a whole-object change gives 0x1 & 0x3 = 1, so the image and both names
            // are reloaded together.
            ImageBindingAdapter.loadImage(this.coverImage, videoRecordVideoImg, 0, false);
            TextViewBindingAdapter.setText(this.seriesNameView, videoRecordSeriesName);
            TextViewBindingAdapter.setText(this.videoNameView, videoRecordVideoName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
