/*
 * Binds one StorageBean to a list row of two TextViews. The first shows the bean's name, and the
 * second shows the sd_size resource formatted with the bean's available and total strings.
 * setVariable stores the bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * schedule a rebind. executeBindings then takes and clears the bits under the object lock and
 * writes both texts if either bit was set. setVariable does not register the bean as an
 * observable, so only a new setVariable call refreshes the row.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class DownPathItemBindingImpl extends DownPathItemBinding {

    /**
     * Maps the down_progress view id to slot 3 of the four-slot array built in the public
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.errpbc.bvh.R.id.down_progress, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public DownPathItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Collects the root and its views into a four-slot array: slot 0 is the root LinearLayout,
        // slots 1 and 2 are the two text views, and slot 3 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DownPathItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // mapBindings located these views through their tags, and the tags are cleared now that
        // the views are held in fields.
        this.sysRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first binding pass fills both texts even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of the field is replaced by
                // the invalidate-all bit alone.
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
        // Returns false for any id other than 2, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 2 is the id of the bean variable
        if (2 == variableId) {
            this.mBean = (com.welvivio.core.bean.StorageBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells listeners of this binding object that its bean property changed, before the
            // rebind is requested.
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
        // Always false, because nothing is registered as an observable here and so no field change
        // can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change that arrives during
            // binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String formatResultSdMemory = null;
        java.lang.String beanTotalStr = null;
        java.lang.String beanAvailableStr = null;
        com.welvivio.core.bean.StorageBean bean = this.mBean;

        // Mask 0x3 covers the bean bit and the invalidate-all bit. For example, after setVariable
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the three strings stay null: the name text is set to null, and
                // the null values are still passed to the format call.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.availableStr
                    beanAvailableStr = bean.getAvailableStr();
                    // read bean.totalStr
                    beanTotalStr = bean.getTotalStr();
                }

                // read String.format(@androidx.annotation.StringRes int, Object...)
                formatResultSdMemory = java.lang.String.format(this.mboundView2.getResources().getString(R.string.sd_size), beanAvailableStr, beanTotalStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formatResultSdMemory);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
