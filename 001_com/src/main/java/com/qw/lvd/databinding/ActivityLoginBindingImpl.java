/*
 * Builds the login screen's binding. It finds the layout's views once, passes them to the abstract
 * parent's fields, and then only tracks whether a rebind is pending. The public constructor calls
 * mapBindings with a 9-slot array: slot 0 is the root LinearLayout, and slots 1 to 8 come from the
 * id table. The private constructor casts each slot to its view type. No variable or observed
 * field feeds any view, so a rebind only clears the single dirty bit that invalidateAll sets.
 */
package com.qw.lvd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the root, so the
     * entries here use 1 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.edit_account, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.edit_pwd, 5);
        sViewsWithIds.put(R.id.iv_pwd, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.tv_register, 8);
    }

    public ActivityLoginBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 9 is one more than the highest index, 8. A smaller size would leave no
        // room for tv_register.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the parent constructor's parameters, not the index order: slots go 3,
        // 5, 4, 6, 1, 7, 8.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // views without a binding expression are only type-checked
        androidx.appcompat.widget.AppCompatImageView icon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag cleared in executeBindings is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without storing them, because no view here reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate. Clearing the flags is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
