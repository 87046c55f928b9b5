/*
 * Binds one Land value to a row made of an image and two text views. The constructor finds the
 * four views through the layout's binding tags, clears those tags and schedules a first pass.
 * setVariable stores a new Land and sets dirty bit 1, while invalidateAll sets bit 2 for a full
 * rebind. executeBindings takes and clears dirtyFlags under the object lock, then reads the Land's
 * slide picture, name and remarks and writes them into the views whenever either bit is set.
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

import com.qw.lvd.bean.Land;

import binding.ImageBindingAdapter;

public class LandItemBindingImpl extends LandItemBinding {

    /**
     * Starts with every bit set, so a pass is already pending; the constructor's invalidateAll
     * then replaces it with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView picImage;
    @NonNull
    public final TextView remarksText;
    @NonNull
    public final TextView nameText;

    public LandItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The bindings array has 4 slots: the root LinearLayout at 0 and the three tagged child
        // views at 1 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    // Views are resolved once and handed on to the base constructor
    private LandItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0]);
        // mapBindings used the layout tags to place each view in the array, and they are cleared
        // once that is done.
        rootLayout.setTag(null);
        picImage = (AppCompatImageView) bindings[1];
        picImage.setTag(null);
        remarksText = (TextView) bindings[2];
        remarksText.setTag(null);
        nameText = (TextView) bindings[3];
        nameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Schedules the first pass, so the views are filled even if no Land is ever set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Because the flags are cleared inside the lock, a setVariable that arrives during
            // this pass sets its bit for the next pass and is not lost.
            dirtyFlags = 0L;
        }
        Land bindLand = this.mLand;
        String vodName = null, vodPic = null, remarks = null;
        // Mask 3 covers both bits. For example, the constructor leaves 2, setVariable makes it 2|1
        // = 3, and 3 & 3 is nonzero. With a null Land all three values stay null, so both texts
        // are set to null and the image adapter receives a null picture.
        if ((dirty & 3L) != 0L && bindLand != null) {
            vodName = bindLand.getVod_name();
            vodPic  = bindLand.getVod_pic_slide();
            remarks = bindLand.getVod_remarks();
        }
        if ((dirty & 3L) != 0L) {
            ImageBindingAdapter.bindImage(picImage, vodPic, false, 6, null, null);
            TextViewBindingAdapter.setText(remarksText, remarks);
            TextViewBindingAdapter.setText(nameText, vodName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean changed = false;
        switch (variableId) {
            case 2:
                // No observer is registered on the Land, so later changes inside it show only
                // after setVariable is called again.
                mLand = (Land) variable;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                changed = true;
                break;
        }
        return changed;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observed fields.
        return false;
    }
}
