/*
 * Binds a VerticalList item's type name into a single text view inside a FrameLayout root.
 * Construction maps two views, clears their layout tags and invalidates, so the first pass runs.
 * setVariable with id 2 stores the item and marks bit 0. executeBindings clears the flags under
 * the lock before writing the text.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qw.lvd.bean.VerticalList;

public class VerticalListItemBindingImpl extends VerticalListItemBinding {

    // bit 0: bound item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;
    @NonNull
    public final TextView typeNameView;

    public VerticalListItemBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, v);
        // Index 0 is the FrameLayout root, which is not kept in a field, and index 1 is the
        // type-name text view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, v, 2, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        typeNameView = (TextView) bindings[1];
        typeNameView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int fadeIn, @Nullable Object value) {
        // Any id other than 2 is ignored and reported as not handled by returning false.
        boolean post = 2 == fadeIn;
        if (post) {
            item =
                    (VerticalList) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        return post;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long vision;
        synchronized (this) {
            vision = dirtyFlags;
            dirtyFlags = 0;
        }
        VerticalList item = this.item;
        String type_name = null;
        if ((vision & 3) != 0) {
            // With no item the type name stays null, and the text view is bound with empty text.
            if (item != null) {
                type_name = item.getType_name();
            }
        }
        if ((vision & 3) != 0) {
            TextViewBindingAdapter.setText(typeNameView, type_name);
        }
    }
}
