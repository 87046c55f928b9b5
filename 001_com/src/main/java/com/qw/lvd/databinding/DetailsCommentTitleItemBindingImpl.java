/*
 * Implements the comment title layout, which binds no data. The constructor maps five views, hands
 * slot 4 (fr_web) to the base class as the container and then requests a rebind. The flag cycle is
 * still kept: invalidateAll sets a pending bit, hasPendingBindings reports it, and executeBindings
 * only clears it.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.CircleImageView;

public class DetailsCommentTitleItemBindingImpl extends DetailsCommentTitleItemBinding {

    public long dirtyFlags = -1;

    public DetailsCommentTitleItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Five slots are mapped: the root at 0 through its tag, and slots 1 to 4 through the
        // sViewsWithIds table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private DetailsCommentTitleItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((FrameLayout) bindings[4]));
        final CircleImageView ivAvatar = (CircleImageView) bindings[1];
        final TextView tvDate = (TextView) bindings[3];
        final TextView tvUserName = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);

        this.invalidateAll();
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        // The fr_web view fills slot 4, which is the view passed to the base class as the
        // container.
        sViewsWithIds.put(R.id.fr_web, 4);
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
            // Any nonzero value is enough here, since executeBindings clears it without testing
            // any bits.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change needs handling.
        return false;
    }
}
