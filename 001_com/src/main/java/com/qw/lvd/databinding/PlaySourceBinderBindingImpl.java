/*
 * Concrete binding for play_source_binder. It only locates the root linear layout and the recycler
 * view. With no variables bound, the dirty-flag cycle has a single invalidate bit, and
 * executeBindings just clears it.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class PlaySourceBinderBindingImpl extends PlaySourceBinderBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the recycler's resource id to slot 1; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_play_source, 1);
    }
    public long mDirtyFlags = -1L;

    public PlaySourceBinderBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root layout, and the recycler found through sViewsWithIds.
        this(bindingComponent, root, com.qw.lvd.databinding.PlaySourceBinderBindingImpl.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PlaySourceBinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.welvivio.core.weight.HorizontalRecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings reports true until executeBindings has
                // run.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so binding only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
