/*
 * Binds the notice screen. mapBindings fills a 6-slot array from five ids, and the parent receives
 * only the state layout (slot 4), title bar (slot 1) and content text (slot 5). The refresh layout
 * and recycler in slots 2 and 3 are cast but not kept. Once the root is tagged, invalidateAll
 * schedules a rebind, and that rebind only clears the single dirty bit because nothing is bound.
 */
package com.qw.lvd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five ids take indexes 1 to 5, leaving 0 for the root.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_notice, 2);
        sViewsWithIds.put(R.id.recycler_notice, 3);
        sViewsWithIds.put(R.id.state_notice, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    public ActivityNoticeBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 6 slots are the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots go to the parent in the order 4, 1, 5, to match its parameter list.
        super(bindingComponent, root
            , (com.drake.statelayout.StateLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // views without a binding expression are only type-checked
        androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        // Like the recycler in slot 3, this refresh layout is cast and then dropped. A view of
        // another type in the layout fails here with ClassCastException.
        com.drake.brv.PageRefreshLayout refresh = (com.drake.brv.PageRefreshLayout) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag only, assigned directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the rebind just resets the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
