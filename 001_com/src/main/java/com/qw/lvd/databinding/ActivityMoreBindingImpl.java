/*
 * Binds the list screen. mapBindings fills a 4-slot array from the id table, and the private
 * constructor casts slots 3, 2 and 1 to the recycler, refresh layout and title bar for the parent.
 * Slot 0 is the root LinearLayout. Its tag is cleared and the root is tagged with this binding
 * before the first rebind is requested. No variables or observed fields exist, so executeBindings
 * only clears the dirty bit.
 */
package com.qw.lvd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bar_more, refresh_more and recycler_more take indexes 1 to 3. Index 0 stays reserved for
        // the root.
        sViewsWithIds.put(R.id.bar_more, 1);
        sViewsWithIds.put(R.id.refresh_more, 2);
        sViewsWithIds.put(R.id.recycler_more, 3);
    }

    public ActivityMoreBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 4 slots are the root plus three mapped views. The size must exceed the highest index
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent wants the root, recycler, refresh and title bar in that order, so the slots
        // go 3, 2, 1, and the component comes last.
        super(root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , bindingComponent
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, so it is assigned rather than combined with the old value.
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
            // No bound expressions exist, so only the pending state is reset here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
