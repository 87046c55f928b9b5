/*
 * Binds the game fragment layout, whose root is the PageRefreshLayout at slot 0, with the tab
 * layout at slot 1 and the list at slot 2. No variables or expressions exist, so binding reduces
 * to one dirty flag: invalidateAll sets it before requesting a rebind, and executeBindings clears
 * it.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.errpbc.bvh.R;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

public class FragmentGameBindingImpl extends FragmentGameBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_child_game, 1);
        sViewsWithIds.put(R.id.recycler_game, 2);
    }
    public long mDirtyFlags = -1L;

    public FragmentGameBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (PageRefreshLayout) bindings[0]
            , (KDTabLayout) bindings[1]
            );
        // Clears the tag on the root once mapping has located the view.
        this.gameRefresh.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for a full refresh. executeBindings ignores the value, so any
                // non-zero flag only keeps hasPendingBindings true until that pass runs.
                mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
}
