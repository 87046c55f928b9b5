/*
 * Shows one area option as a text view whose text is the area's type name and whose checked state
 * follows the area. setVariable stores the area and registers it as observed slot 0, so a change
 * notice from the area reaches onFieldChange, sets dirty bit 1 and leads to a new executeBindings
 * pass.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qw.lvd.bean.ClassifyType;

import app.ui.click.ViewClickBinder;

public class ClassifyAreaItemBindingImpl extends ClassifyAreaItemBinding {

    /**
     * Bit 1 marks a new or changed area, bit 2 a full invalidation; -1 keeps every bit set until
     * the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ClassifyAreaItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        textView.setTag(null);

        setRootTag(view);
        // Requesting a first bind here gives the view its values even before any area is set.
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
        if (2 == fieldId) {
            ClassifyType.Area area = (ClassifyType.Area) value;
            // Registering at slot 0 replaces the listener on any previous area, so an area no
            // longer shown in this row cannot mark it dirty.
            updateRegistration(0, area);
            this.area = area;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            evaluatedFieldId = false;
        }
        return evaluatedFieldId;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeArea(((ClassifyType.Area) object), fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps a change notice that arrives during
        // the updates from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ClassifyType.Area area = this.area;

        String textValue = null;
        boolean checked = false;
        long dirty = dirtyFlags & 3L;


        // A null area leaves the text null and the item unchecked.
        if (dirty != 0L && null != area) {
            textValue = area.getType_name();
            checked = area.getChecked();
        }

        if (dirty != 0L) {
            ViewClickBinder.setChecked(textView, checked);
            TextViewBindingAdapter.setText(textView, textValue);
        }

    }

    // Any change of the observed area marks the item for rebinding.
    private boolean onChangeArea(ClassifyType.Area area, int dependentFieldId) {
        switch (dependentFieldId) {
            // Only field id 0, the notice for the whole object, returns true so the base requests
            // a rebind; other ids return false and change nothing.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
}
