/*
 * Binds a layout whose only job is view lookup: the constructor maps two views from the root,
 * clears the root layout's tag and marks the binding dirty. No variable or expression is bound, so
 * executeBindings only clears the dirty flag. setVariable returns true for any id and stores
 * nothing.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;

public class SearchHistoryTitleItemBindingImpl extends SearchHistoryTitleItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Maps the clear icon's id to slot 1 of the bindings array; slot 0 holds the root layout,
        // which has no id entry.
        sViewsWithIds.put(R.id.iv_clear, 1);
    }

    public long mDirtyFlags = -1L;

    public SearchHistoryTitleItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 2 sizes the bindings array for the root at index 0 and the clear icon at index
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SearchHistoryTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        AppCompatImageView clearView = (AppCompatImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough, because a full rebind is the only kind of change this
            // binding has.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object data) {
        // Returns true for every id without storing anything, so callers see success even though
        // no variable exists here.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views; clearing the flags makes hasPendingBindings
            // report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
