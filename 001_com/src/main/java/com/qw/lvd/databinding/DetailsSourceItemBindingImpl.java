/*
 * Implements the source item binding, which writes nothing to its views. The constructor maps
 * three views and passes the series RecyclerView (slot 2) to the base class, and executeBindings
 * only clears the pending flags. setVariable accepts id 2 by casting it to a source bean, so a
 * value of another type throws ClassCastException while null passes. onFieldChange routes
 * notifications for observable slot 0 to onChangeSource, which sets bit 0x1 only for whole-object
 * changes.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.HorizontalRecyclerView;
import com.welvivio.vd.bean.PlayBean;

public class DetailsSourceItemBindingImpl extends DetailsSourceItemBinding {

    public long dirtyFlags = -1;

    public DetailsSourceItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three slots are mapped: the root at 0 by its tag, ll_series at 1 and recycler_series at
        // 2 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private DetailsSourceItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((HorizontalRecyclerView) bindings[2]));
        final LinearLayout llSeries = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);

        this.invalidateAll();
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_series, 1);
        sViewsWithIds.put(R.id.recycler_series, 2);
    }

    @Override
    public final void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any set bit keeps hasPendingBindings true until the next executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // the variable is accepted but not stored
            PlayBean.SourceBean source = (PlayBean.SourceBean) variable;
        } else {
            // Ids other than 2 return false.
            variableSet = false;
        }
        return variableSet;
    }

    // fieldId 0 means the whole observed object changed
    private boolean onChangeSource(PlayBean.SourceBean Source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids return false, so they cause no rebind.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSource((PlayBean.SourceBean) object, fieldId);
        }
        return false;
    }
}
