/*
 * Binding for a layout of one view that carries no data. The constructor maps that view, clears
 * its tag and schedules a pass. executeBindings only clears dirtyFlags, because nothing is pushed
 * into the view.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LineItemBindingImpl extends LineItemBinding {

    public long dirtyFlags = -1L;

    public LineItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // One slot: the root view itself.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    // Views are resolved once and handed on to the base constructor
    private LineItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        View view0 = (View) bindings[0];
        view0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because there is no variable to flag separately.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
