/*
 * Binds a VideoRecordBean to a row with a check mark, a cover image, a title and a play-time
 * label. The record is observed through local field slot 0, which setVariable registers, so a
 * change the record reports with field id 0 sets dirty bit 0 and leads to a rebind.
 * executeBindings snapshots and clears the dirty bits under the lock, derives the title and time
 * strings from the record, and then updates the views. The view fields are set once in the
 * constructor, which also clears layout tags and invalidates all.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.FilletImageView;
import com.qw.lvd.bean.VideoRecordBean;

import app.ui.click.ViewClickBinder;

import binding.ImageBindingAdapter;

public class VideoRecordItemBindingImpl extends VideoRecordItemBinding {

    // bit 0: bound item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;
    @NonNull
    public final TextView checkView;
    @NonNull
    public final FilletImageView coverView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;

    public VideoRecordItemBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        // Five views are expected: the root at index 0, then the check, cover, title and time
        // views at 1 to 4.
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 5, null, null));
    }

    private VideoRecordItemBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, v, (LinearLayout) bindings[0]);
        rootView.setTag(null);
        checkView = (TextView) bindings[1];
        checkView.setTag(null);
        coverView = (FilletImageView) bindings[2];
        coverView.setTag(null);
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        timeView = (TextView) bindings[4];
        timeView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object field, int position) {
        // Slot 0 is the only one used; an unknown slot returns false without marking anything
        // dirty.
        switch (id) {
            case 0: {
                boolean error = (position == 0);
                if (error) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                }
                return error;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int metadata, @Nullable Object value) {
        boolean post = 2 == metadata;
        if (post) {
            // Moves observation to the new record before storing it; passing null clears the slot.
            updateRegistration(0, (VideoRecordBean) value);
            item =
                    (VideoRecordBean) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        return post;
    }

    @Override
    public final void executeBindings() {
        long vision;
        synchronized (this) {
            vision = dirtyFlags;
            dirtyFlags = 0;
        }
        VideoRecordBean item = this.item;
        boolean exist = false;
        String videoName = null;
        String videoImg = null;
        String seriesName = null;
        boolean select = false;
        String cover = null;
        String content = null;
        if ((vision & 3) != 0) {
            if (item != null) {
                // cover holds the record's time first, and is reassigned to the image only after
                // the time label is formatted below, so that order must stay.
                cover = item.getTime();
                exist = item.getShowCheck();
                videoImg = item.getVideoImg();
                seriesName = item.getSeriesName();
                videoName = item.getVideoName();
                select = item.getChecked();
            }
            // Runs even when the item is null, formatting the play_time string resource, read
            // through timeView's resources, with the time value.
            content = String.format(timeView.getResources().getString(R.string.play_time), cover);
            // The title joins the video and series names with a hyphen; for example, "Movie" and
            // "Ep 2" give "Movie-Ep 2".
            seriesName = videoName + "-" + seriesName;
            cover = videoImg;
        }
        if ((vision & 3) != 0) {
            ViewClickBinder.bindChecked(checkView, select);
            ViewClickBinder.bindVisibility(checkView, exist);
            // The cover is loaded with loadImage rather than bindImage, passing 0 and false as its
            // extra arguments.
            ImageBindingAdapter.loadImage(coverView, cover, 0, false);
            TextViewBindingAdapter.setText(titleView, seriesName);
            TextViewBindingAdapter.setText(timeView, content);
        }
    }
}
