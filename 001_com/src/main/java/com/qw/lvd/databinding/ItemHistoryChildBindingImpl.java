/*
 * Shows a SearchHistoryBean's name in a single text view. setVariable stores the bean and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * instance lock and writes the name when either bit is set.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.SearchHistoryBean;

public class ItemHistoryChildBindingImpl extends ItemHistoryChildBinding {

    /**
     * Starts at -1, becomes 2 in the constructor, and returns to 0 after each executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemHistoryChildBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent
    ) {
        // The layout has a single slot and the root itself is the text view, so element 0 is
        // passed up as nameView.
        super(bindingComponent, _root, (ShapeTextView) mapBindings(bindingComponent, _root, 1, null, null)[0]);
        nameView.setTag(null);
        setRootTag(_root);
        // Sets the flags to 2 and requests the first rebind, so the name is written even if
        // setVariable is never called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and leaves the flags unchanged.
        if (2 == variableId) {
            this.mHistory = (SearchHistoryBean) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyName = null;
        SearchHistoryBean history = mHistory;

        // A null bean leaves the name null, so the text view is set from null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (history != null) {
                historyName = history.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, historyName);
        }
    }
}
