/*
 * Binds the search-book layout by finding its views once and then copying a keyword string into
 * the text view in slot 1 whenever that value changes. setVariable stores the keyword and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * later takes and clears the bits under the object lock and updates the view if either bit was
 * set. The lock guards mDirtyFlags, which the setters and the rebind pass share.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivitySearchBookBindingImpl extends ActivitySearchBookBinding  {

    /**
     * Maps each view ID to its slot in the bindings array. Views without an ID here, the root at
     * slot 0 and the text view at slot 1, are found by their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(com.errpbc.bvh.R.id.edit_query, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.recycler_history, 7);
        sViewsWithIds.put(R.id.novel_status, 8);
        sViewsWithIds.put(R.id.recycler_content, 9);
    }
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivitySearchBookBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots cover indices 0 to 9, and 9 is the highest index in the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySearchBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value, so only the
                // rebind-everything bit stays set after construction.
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
        // Any other id leaves the keyword untouched and returns false, telling the caller this
        // binding does not own that variable.
        if (56 == variableId) {
            this.mKeyword = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            mDirtyFlags = 0;
        }
        java.lang.String keywordValue = mKeyword;
        // Mask 0x3 covers both bits. After setVariable(56, "abc") the flags are 0x1 and the text
        // becomes "abc"; after invalidateAll they are 0x2 and the current keyword, possibly null,
        // is written again.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, keywordValue);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
    flag mapping end*/
}
