/*
 * Concrete binding for the comic search screen. It maps a twelve-slot view array, passes nine of
 * those views to the parent and binds searchKeyword into the TextView at index 1. setSearchKeyword
 * stores the string, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock, then writes the keyword when bit 0x1 or the invalidate bit 0x2 is set.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivityComicSearchBindingImpl extends ActivityComicSearchBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(com.errpbc.bvh.R.id.edit_query, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.ll_history, 7);
        sViewsWithIds.put(R.id.fr_container, 8);
        sViewsWithIds.put(R.id.recycler_history, 9);
        sViewsWithIds.put(R.id.ll_comic, 10);
        sViewsWithIds.put(R.id.recycler_comic, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityComicSearchBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 12 slots are the root at index 0, the bound TextView at index 1, and the mapped ids
        // at indices 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityComicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The only view driven by an expression: it displays the current keyword.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, so the first pass writes
                // mboundView1 even before any keyword is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the id setSearchKeyword passes to notifyPropertyChanged. Any other id returns
        // false.
        if (56 == variableId) {
            setSearchKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchKeyword(@Nullable String SearchKeyword) {
        // Store first, then flag, notify and schedule, so the rebind always reads the new value.
        this.searchKeyword = SearchKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchKeyword = this.searchKeyword;
        // 0x3 is keyword 0x1 plus invalidate 0x2. For example, setSearchKeyword("x") leaves the
        // flags at 0x1, 0x3 & 0x1 is nonzero, and "x" is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchKeyword);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchKeyword
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
