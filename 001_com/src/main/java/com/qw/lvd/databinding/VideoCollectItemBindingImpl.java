/*
 * Binds a VideoCollectBean.Collect item to a row with a check mark, a cover image, and name,
 * content and time texts. Unlike the vertical rows, the item is observed: setVariable registers it
 * in local field slot 0, and onFieldChange marks the binding dirty when that object reports a
 * change. This lets edits to the item redraw the row without a new setVariable. The constructor
 * maps six views, clears their layout tags and invalidates all. executeBindings swaps out the
 * dirty bits under the lock, then pushes every value to the views.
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

import com.welvivio.core.weight.FilletImageView;
import com.qw.lvd.bean.VideoCollectBean;

import app.ui.click.ViewClickBinder;

import binding.ImageBindingAdapter;

public class VideoCollectItemBindingImpl extends VideoCollectItemBinding {

    // bit 0: bound item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;
    @NonNull
    public final TextView checkView;
    @NonNull
    public final FilletImageView coverView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView timeView;

    public VideoCollectItemBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        // Six views are expected: the root LinearLayout at index 0, then the check, cover, name,
        // content and time views at 1 to 5.
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 6, null, null));
    }

    private VideoCollectItemBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, v, (LinearLayout) bindings[0]);
        rootView.setTag(null);
        checkView = (TextView) bindings[1];
        checkView.setTag(null);
        coverView = (FilletImageView) bindings[2];
        coverView.setTag(null);
        nameView = (TextView) bindings[3];
        nameView.setTag(null);
        contentView = (TextView) bindings[4];
        contentView.setTag(null);
        timeView = (TextView) bindings[5];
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
    public final boolean onFieldChange(int position, Object field, int id) {
        // Only slot 0 is used, holding the item registered in setVariable; any other slot returns
        // false.
        switch (position) {
            case 0: {
                // Only field id 0 sets dirty bit 0 and returns true, so a rebind follows; any
                // other field id is ignored.
                boolean error = (id == 0);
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
    public final boolean setVariable(int strokeOverlay, @Nullable Object value) {
        boolean post = 2 == strokeOverlay;
        if (post) {
            // Replaces the observer in slot 0 with one on the new item before storing it; passing
            // null clears the slot.
            updateRegistration(0, (VideoCollectBean.Collect) value);
            item =
                    (VideoCollectBean.Collect) value;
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
        VideoCollectBean.Collect item = this.item;
        String content = null;
        String vod_pic = null;
        String vod_name = null;

        boolean update = false;
        boolean showCheck = false;
        String time = null;
        if ((vision & 3) != 0) {
            if (item != null) {
                vod_pic = item.getVod_pic();
                // showCheck and checked stay false when the item is null, so the check view is
                // bound as unchecked with its visibility flag false.
                showCheck = item.getShowCheck();
                vod_name = item.getVod_name();
                content = item.getContent();
                time = item.getTime();

                update = item.getChecked();
            }
        }
        if ((vision & 3) != 0) {
            ViewClickBinder.bindChecked(checkView, update);
            ViewClickBinder.bindVisibility(checkView, showCheck);
            // No extra image options are passed here, unlike the vertical rows, which pass 6 as
            // the fourth argument.
            ImageBindingAdapter.bindImage(coverView, vod_pic, false, null, null, null);
            TextViewBindingAdapter.setText(nameView, vod_name);
            TextViewBindingAdapter.setText(contentView, content);
            TextViewBindingAdapter.setText(timeView, time);
        }
    }
}
