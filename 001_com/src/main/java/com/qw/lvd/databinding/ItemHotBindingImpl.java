/*
 * Binds a layout that has no data variables. It only locates the RecyclerView and tracks a single
 * invalidate bit, which executeBindings clears without touching any view.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;

public class ItemHotBindingImpl extends ItemHotBinding {

    /**
     * Puts the view with id recycler_search_hot in slot 1, so it can be passed up as recyclerView.
     */
    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.recycler_search_hot, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemHotBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent
    ) {
        // Two slots: 0 is the root LinearLayout and 1 is the list found by id.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 2, null, idIndexMap));
    }

    private ItemHotBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used here because there is no variable to track.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write into the views, and clearing the flags makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
