/*
 * Shows a text view as checked or unchecked from a Boolean set under variable id 34. setVariable
 * stores the flag and sets dirty bit 1; executeBindings takes and clears the bits under the lock,
 * unboxes the flag and passes it to the click binder.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ViewClickBinder;

public class ClassifyItemBindingImpl extends ClassifyItemBinding {

    /**
     * Bit 1 marks a new flag, bit 2 a full invalidation; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ClassifyItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        textView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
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
    public final boolean setVariable(int fieldId, @Nullable Object value) {
        boolean evaluatedFieldId = true;
        // Only id 34 is handled; other ids return false.
        if (34 == fieldId) {
            this.checked = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
        } else {
            evaluatedFieldId = false;
        }
        return evaluatedFieldId;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean checked = this.checked;

        boolean checkedValue = false;
        long dirty = dirtyFlags & 3L;


        if (dirty != 0L) {
            // safeUnbox turns a null flag into false, so an unset variable shows the item
            // unchecked: null gives false, TRUE gives true.
            checkedValue = ViewDataBinding.safeUnbox(checked);
        }

        if (dirty != 0L) {
            ViewClickBinder.setChecked(textView, checkedValue);
        }

    }
}
