/*
 * Binds the VIP dialog layout, which has no variables: the constructor locates the root layout and
 * the two buttons, and the dirty-flag methods track a single full-refresh bit. executeBindings has
 * nothing to write, so it only clears the flags. After the first pass, hasPendingBindings
 * therefore reports false.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.layout.XUILinearLayout;

public class DialogVipBindingImpl extends DialogVipBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Both buttons are found by id, cancel in slot 1 and agree in slot 2, with the root in
        // slot 0.
        viewIdMap.put(R.id.tv_cancel, 1);
        viewIdMap.put(R.id.tv_agree, 2);
    }

    public DialogVipBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    // Takes the views found in the inflated layout.
    private DialogVipBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor takes agree first, so slot 2 is passed before slot 1.
        super(component, view, (TextView) bindings[2], (TextView) bindings[1]);
        ((XUILinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
