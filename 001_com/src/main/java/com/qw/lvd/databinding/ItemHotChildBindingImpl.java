/*
 * Renders one Hot entry as a number text and a name text. setVariable stores the Hot and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the instance lock and, when either bit is set, copies the number and name into the two views.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qw.lvd.bean.Hot;

public class ItemHotChildBindingImpl extends ItemHotChildBinding {

    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView nameText;
    /**
     * Starts at -1, becomes 2 after the constructor's invalidateAll, and 0 means nothing is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public ItemHotChildBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent
    ) {
        // Three slots: 0 is the root, 1 the number text and 2 the name text.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 3, null, null));
    }

    private ItemHotChildBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, (LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        numberText = (TextView) bindings[1];
        numberText.setTag(null);
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        setRootTag(_root);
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
        // Id 2 is the only variable. Other ids return false, and a value that is not a Hot throws
        // ClassCastException.
        if (2 == variableId) {
            this.mHot = (Hot) variable;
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
        java.lang.String hotName = null;
        java.lang.String hotNumber = null;
        Hot hot = mHot;

        // Example: after setVariable the flags are 1, and 1 & 3 = 1, so both views update. With a
        // null Hot both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (hot != null) {
                hotName = hot.getName();
                hotNumber = hot.getNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getNumber yields a String, so it is written as text rather than being treated as a
            // resource id.
            TextViewBindingAdapter.setText(this.numberText, hotNumber);
            TextViewBindingAdapter.setText(this.nameText, hotName);
        }
    }
}
