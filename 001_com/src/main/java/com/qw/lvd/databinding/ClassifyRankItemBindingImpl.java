/*
 * Shows one rank option as a text view whose text is the rank's type name and whose checked state
 * follows the rank. setVariable stores the rank and registers it as observed slot 0, so a change
 * notice from it reaches onFieldChange, sets dirty bit 1 and leads to a new executeBindings pass.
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

public class ClassifyRankItemBindingImpl extends ClassifyRankItemBinding {

    /**
     * Bit 1 marks a new or changed rank, bit 2 a full invalidation; -1 keeps every bit set until
     * the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ClassifyRankItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        textView.setTag(null);

        setRootTag(view);
        // Requesting a first bind here gives the view its values even before any rank is set.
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
            ClassifyType.Rank rank = (ClassifyType.Rank) value;
            // Registering at slot 0 replaces the listener on any previous rank, so one no longer
            // shown in this row cannot mark it dirty.
            updateRegistration(0, rank);
            this.rank = rank;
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
                return onChangeRank(((ClassifyType.Rank) object), fieldId);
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

        ClassifyType.Rank rank = this.rank;

        String typeName = null;
        boolean checked = false;
        long dirty = dirtyFlags & 3L;


        // A null rank leaves the text null and the item unchecked.
        if (dirty != 0L && null != rank) {
            typeName = rank.getType_name();
            checked = rank.getChecked();
        }

        if (dirty != 0L) {
            ViewClickBinder.setChecked(textView, checked);
            TextViewBindingAdapter.setText(textView, typeName);
        }
    }

    // Any change of the observed rank marks the item for rebinding.
    private boolean onChangeRank(ClassifyType.Rank rank, int dependentFieldId) {
        // Only field id 0, the notice for the whole object, returns true so the base requests a
        // rebind; other ids return false and change nothing.
        switch (dependentFieldId) {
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
