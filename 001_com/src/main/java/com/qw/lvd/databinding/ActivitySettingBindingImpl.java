/*
 * Binds the settings layout, which has no binding variables. It locates eleven ID'd views and
 * hands them to the base class fields, and its rebind pass does nothing but clear the dirty flag.
 * invalidateAll marks bit 0x1 and requests a rebind, hasPendingBindings reports whether that bit
 * is still set, and executeBindings clears it under the same lock.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Slots 1 to 11 hold the ID'd views; slot 0 is the root LinearLayout, found by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_uesr_mz, 2);
        sViewsWithIds.put(R.id.ll_uesr_yhxy, 3);
        sViewsWithIds.put(R.id.ll_uesr_ysxy, 4);
        sViewsWithIds.put(R.id.ll_uesr_yhgy, 5);
        sViewsWithIds.put(R.id.kg1, 6);
        sViewsWithIds.put(R.id.kg2, 7);
        sViewsWithIds.put(R.id.ll_up_app, 8);
        sViewsWithIds.put(R.id.tv_app_version, 9);
        sViewsWithIds.put(R.id.ll_clear, 10);
        sViewsWithIds.put(R.id.tv_appCacheSize, 11);
    }

    public ActivitySettingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve slots match indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the slot the ID table gives that view; for example, kg1 is slot 6 and
        // ll_clear is slot 10.
        super(bindingComponent, root
            , (com.hjq.shape.view.ShapeCheckBox) bindings[6]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag, and it replaces the all-ones start
                // value so that one rebind is pending after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist in this layout, so the argument is never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only resets the flag, and hasPendingBindings returns false
        // afterwards.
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
