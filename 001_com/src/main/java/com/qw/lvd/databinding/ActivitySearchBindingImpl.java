/*
 * Locates the search screen's views and passes them to the superclass. It binds no variables.
 * mapBindings fills a 15-slot array with the root in slot 0 and fourteen id-marked views in slots
 * 1 to 14. invalidateAll sets the single dirty bit 0x1 and schedules a pass, and executeBindings
 * only clears it. hasPendingBindings therefore reports true only while a pass is outstanding.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the bindings array, and the constructor's cast for that slot
        // must fit the layout view with that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // This id comes from com.errpbc.bvh.R rather than the app's R. The layout must give this
        // view that same id, or slot 3 stays empty.
        sViewsWithIds.put(com.errpbc.bvh.R.id.edit_query, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_search_cancel, 5);
        sViewsWithIds.put(R.id.refresh_search, 6);
        sViewsWithIds.put(R.id.recycler_search_hot, 7);
        sViewsWithIds.put(R.id.fr_ad, 8);
        sViewsWithIds.put(R.id.fr_web, 9);
        sViewsWithIds.put(R.id.state_tip, 10);
        sViewsWithIds.put(R.id.recycler_search_tip, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.tab_search, 13);
        sViewsWithIds.put(R.id.pager_search, 14);
    }

    public ActivitySearchBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 15 is one above the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order rather than slot order. For example,
        // the slot-3 EditText comes first, and the slot-1 LinearLayout comes eleventh.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.drake.brv.PageRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.drake.statelayout.StateLayout) bindings[10]
            , (com.welvivio.core.weight.kdtablelayout.KDTabLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, so this marks the whole binding dirty.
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
        // No variable ids are handled, so every id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Zeroing the flag under the lock is all the pass does, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
