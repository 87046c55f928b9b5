/*
 * Binds the exit popup's title string into a message text view by formatting it into the
 * exit_title string resource. setTitle, or setVariable with id 35, stores the title and sets dirty
 * bit 0x1. executeBindings snapshots and clears the bits. When the title bit or invalidate-all is
 * set, it rebuilds the message and applies it.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class PopupExitBindingImpl extends PopupExitBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Container is slot 2, exit 3 and cancel 4. The root is 0, and the message text is the
        // unmapped slot 1.
        sViewsWithIds.put(R.id.fr_container, 2);
        sViewsWithIds.put(R.id.tv_exit, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    /**
     * Slot 1 message text, filled from the exit_title resource.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public PopupExitBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root, the message text and the three mapped ids.
        this(bindingComponent, root, com.qw.lvd.databinding.PopupExitBindingImpl.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PopupExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The parent takes container, cancel and exit in that order, hence slots 2, 4, 3.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((com.hjq.shape.layout.ShapeLinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with the invalidate bit 0x2 and schedules the first
        // bind.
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
        // Id 35 is the title; other ids return false.
        if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String title) {
        // The value is stored before the dirty bit is set, so the next pass reads it.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // The bits are read and cleared together under the lock.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String mboundView1MessageTextAndroidStringExitTitleTitle = null;

        // 0x3 is title or invalidate-all, so any pass with a bit set rebuilds the message.
        if ((dirtyFlags & 0x3L) != 0) {
                // The resource is fetched from the view's own Resources, with title as its format
                // argument.
                mboundView1MessageTextAndroidStringExitTitleTitle = (mboundView1.getResources().getString(R.string.exit_title, title));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1MessageTextAndroidStringExitTitleTitle);
        }
    }
}
