/*
 * Concrete binding for a permission row that shows the bound name in its single text view. The
 * name has no setter method and is assigned only through setVariable, which sets dirty bit 1 and
 * requests a rebind. invalidateAll sets bit 2, and executeBindings copies the name into the text
 * view when either bit is set.
 */
package com.welvivio.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PermissionItemBindingImpl extends PermissionItemBinding {

    // views
    @NonNull
    public final TextView messageText;

    public long mDirtyFlags = -0x1L;

    public PermissionItemBindingImpl(@NonNull View root,
        @Nullable DataBindingComponent bindingComponent) {
        // The id table is null because neither slot is found by id; the array holds the root in
        // slot 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PermissionItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root);

        ((LinearLayout) bindings[0]).setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String permissionName = mPermissionName;

        // A null name is passed straight to setText, so the row then shows no text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.messageText, permissionName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException when id 2 carries something other than a String;
            // null passes through.
            mPermissionName = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
