/*
 * Shows a CharSequence in one text view inside a FrameLayout. setVariable stores the text and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * instance lock and writes the text when either bit is set.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemNestedCommentBindingImpl extends ItemNestedCommentBinding {

    @NonNull
    public final TextView contentText;
    /**
     * Starts at -1 until invalidateAll in the constructor sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemNestedCommentBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent
    ) {
        // Two slots: 0 is the FrameLayout root and 1 is the text view.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 2, null, null));
    }

    private ItemNestedCommentBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, (FrameLayout) bindings[0]);
        rootLayout.setTag(null);
        contentText = (TextView) bindings[1];
        contentText.setTag(null);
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
        if (2 == variableId) {
            // Any CharSequence is accepted, so styled text can be passed. A value of another type
            // throws ClassCastException.
            this.mText = (java.lang.CharSequence) variable;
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
        // There is no field to read from the variable, so it goes straight to the view, null
        // included.
        java.lang.CharSequence text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, text);
        }
    }
}
