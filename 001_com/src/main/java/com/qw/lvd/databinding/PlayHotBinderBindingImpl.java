/*
 * Binds a section header to a DetailsBean.Hots value. Setting variable 2 stores it, sets bit 0x1
 * and requests a rebind, and executeBindings copies its name into titleText. Bit 0x2 is the
 * invalidate bit that the constructor sets, so the first pass runs.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.core.weight.HorizontalRecyclerView;
import com.qw.lvd.bean.DetailsBean;

public class PlayHotBinderBindingImpl extends PlayHotBinderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler in slot 2 has no binding expression, so it is found by id rather than by
        // tag.
        sViewsWithIds.put(com.errpbc.bvh.R.id.recycler_play_hot, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView titleText;

    public PlayHotBinderBindingImpl(@NonNull View root,
                                    @Nullable DataBindingComponent bindingComponent) {
        // 3 slots: 0 is the root LinearLayout, 1 the title and 2 the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PlayHotBinderBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root);
        final HorizontalRecyclerView recyclerPlayHot = (HorizontalRecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is accepted; any other id returns false without touching the flags.
        if (2 == variableId) {
            this.mHot = (DetailsBean.Hots) variable;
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
        // Nothing is registered for observation, so no field change can call for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailsBean.Hots hot = mHot;
        java.lang.String hotGetHotName = null;

        // 0x3 covers both the hot bit and the invalidate bit. A null hot leaves the name null, so
        // the title text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hot != null) {
                    // read hot.getHot_name()
                    hotGetHotName = hot.getHot_name();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, hotGetHotName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
