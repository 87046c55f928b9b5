/*
 * Binds a LikeMore value into a header text view that shows its mid name and is made visible only
 * when that name is non-empty. setVariable stores the value and sets bit 0x1, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock before updating the text
 * view.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class HomeLikeMoreItemBindingImpl extends HomeLikeMoreItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler id takes slot 2; slot 0 is the root and slot 1 the text view, found by
        // binding tag.
        sViewsWithIds.put(R.id.rec_home_like, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public HomeLikeMoreItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeLikeMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        androidx.recyclerview.widget.RecyclerView recHomeLike = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 sits beside the value bit 0x1, both under the 0x3 mask.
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
        // Only id 2 is accepted; other ids return false without touching the flags.
        if (2 == variableId) {
            this.mLikeMore = (com.qw.lvd.bean.LikeMore) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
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
            // Taken and cleared in one locked step, so a value set during the pass triggers a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qw.lvd.bean.LikeMore likeMore = mLikeMore;
        java.lang.String likeMoreMid_name = null;
        boolean likeMoreMid_nameNullBooleanTrueViewVISIBLEViewGONE = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null LikeMore and a null name both count as length 0, so setVisible gets
                // false; e.g. "" gives false, while "Top" (length 3) gives true.
                if (likeMore != null) {
                    // read likeMore.mid_name
                    likeMoreMid_name = likeMore.getMid_name();
                }


                // read (likeMore.mid_name).length() > 0
                likeMoreMid_nameNullBooleanTrueViewVISIBLEViewGONE = (likeMoreMid_name != null ? likeMoreMid_name.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied first, then the text, even when the text is null.
            ui.VisibilityBindingAdapter.setVisible(this.mboundView1, likeMoreMid_nameNullBooleanTrueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, likeMoreMid_name);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeMore
        flag 1 (0x2L): null
    flag mapping end*/
}
