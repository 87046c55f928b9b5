/*
 * Binding with no variables or expressions. It captures the single status bar view, and each
 * rebind does nothing but clear the dirty flag.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StatusBarHeightBindingImpl extends StatusBarHeightBinding {

    public StatusBarHeightBindingImpl(@NonNull View root,
                                      @Nullable DataBindingComponent bindingComponent) {
        // mapBindings yields a single slot, the root itself, and that root serves as the status
        // bar view.
        super(bindingComponent, root
            , (View) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.statusBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // This layout has no variables, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to draw, so a pass only resets the flag that invalidateAll set; after
        // that, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
