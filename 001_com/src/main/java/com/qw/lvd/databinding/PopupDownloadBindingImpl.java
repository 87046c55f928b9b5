/*
 * Binds a selection count and an all-selected flag to two views of the download popup that have no
 * id. One is a linear layout, shown only when all entries are selected. The other is a text view
 * that shows the count and is hidden when the count is 0. setCount and setAllSelected, reached
 * directly or through setVariable by id, store the value, set one dirty bit each and schedule a
 * rebind. executeBindings snapshots and clears the bits, then updates only the affected views.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

import app.ui.click.ViewClickBinder;

public class PopupDownloadBindingImpl extends PopupDownloadBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids map to slots 3 to 7. Slots 1 and 2 are views found without this map, and slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.iv_sort, 4);
        sViewsWithIds.put(R.id.recycler_down, 5);
        sViewsWithIds.put(R.id.tv_down, 6);
        sViewsWithIds.put(R.id.tv_look, 7);
    }
    /**
     * Slot 1 layout, shown only when allSelected is true.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2 text, which displays the count.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): allSelected
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public PopupDownloadBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root, the two bound views and the five mapped ids.
        this(bindingComponent, root, com.qw.lvd.databinding.PopupDownloadBindingImpl.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PopupDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with the invalidate bit 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 37 is count and 22 is allSelected, and unknown ids return false. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (37 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setAllSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock, so the next executeBindings reads
     * the new value.
     */
    @Override
    public final void setCount(@Nullable java.lang.Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setAllSelected(@Nullable java.lang.Boolean allSelected) {
        this.allSelected = allSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            // The snapshot and the reset are one locked step. Bits set afterwards wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.lang.Boolean allSelected = this.allSelected;
        boolean countToVisible = false;
        java.lang.String countToString = null;
        boolean allSelectedSafeUnboxAllSelected = false;

        // 0x5 is count or invalidate-all. safeUnbox turns null into 0, so a null count sets the
        // text to 0 and hides it. A count of 3 sets the text to 3 and makes it visible.
        if ((dirtyFlags & 0x5L) != 0) {
                int countToInt = androidx.databinding.ViewDataBinding.safeUnbox(count);
                countToVisible = countToInt > 0;
                countToString = java.lang.String.valueOf(countToInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // 0x6 is allSelected or invalidate-all. A null Boolean unboxes to false, which
                // hides the layout.
                allSelectedSafeUnboxAllSelected = androidx.databinding.ViewDataBinding.safeUnbox(allSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewClickBinder.setVisible(this.mboundView1, allSelectedSafeUnboxAllSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewClickBinder.setVisible(this.mboundView2, countToVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countToString);
        }
    }
}
