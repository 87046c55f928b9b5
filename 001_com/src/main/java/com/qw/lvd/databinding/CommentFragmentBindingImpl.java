/*
 * Binds the comment fragment layout: a LinearStatusView root holding the comment list, which is
 * found by id. No variables exist, so setVariable, onFieldChange and executeBindings do no view
 * work; the cycle only sets and clears the dirty flag.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.statelayout.LinearStatusView;

public class CommentFragmentBindingImpl extends CommentFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.play_comment, 1);
    }

    public CommentFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: 0 is the tagged root and 1 is the list mapped from R.id.play_comment.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private CommentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearStatusView) bindings[0]
            );
        // view bound by id that has no field of its own
        RecyclerView commentList = (RecyclerView) bindings[1];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Leaves one pending bit, so hasPendingBindings reports true until executeBindings
                // clears it.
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
        boolean variableSet = true;
            // Accepts any id with true, storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so no change notification ever dirties this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; it ends the pending state that invalidateAll
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
