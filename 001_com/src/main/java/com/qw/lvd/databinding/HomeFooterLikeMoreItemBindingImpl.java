/*
 * Inflates the footer item, a LinearLayout root holding a text view and a recycler found by id,
 * and binds no data to them. The bind cycle is a single dirty bit, 0x4, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class HomeFooterLikeMoreItemBindingImpl extends HomeFooterLikeMoreItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.like, 1);
        sViewsWithIds.put(R.id.rec_home_like, 2);
    }

    public HomeFooterLikeMoreItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeFooterLikeMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes first here, matching the base constructor's parameter order.
        super(root, bindingComponent);
        android.widget.TextView like = (android.widget.TextView) bindings[1];
        androidx.recyclerview.widget.RecyclerView recHomeLike = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is in use, the sole entry in the flag mapping below.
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
        if (2 == variableId) {
            com.qw.lvd.bean.LikeMore likeMore = (com.qw.lvd.bean.LikeMore) variable;
        }
        else if (49 == variableId) {
            java.lang.Boolean lastItem = (java.lang.Boolean) variable;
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
        synchronized(this) {
            // No views are updated from data, so a pass only clears the flags and ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
