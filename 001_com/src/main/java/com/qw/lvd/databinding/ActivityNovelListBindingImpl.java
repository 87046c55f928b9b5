/*
 * Binds a screen whose views are only located, never driven by data. mapBindings fills a 6-slot
 * array from five ids. The parent gets the back image (slot 2), layout (slot 1), record (slot 4)
 * and tip (slot 3). The FrameLayout in slot 5 is cast but not kept. Rebinding clears the one dirty
 * bit, because there are no variables or observed fields.
 */
package com.qw.lvd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class ActivityNovelListBindingImpl extends ActivityNovelListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five ids take indexes 1 to 5, and index 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_novel, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv_record, 4);
        sViewsWithIds.put(R.id.fr_novel, 5);
    }

    public ActivityNovelListBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 6 slots are the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityNovelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots go to the parent in the order 2, 1, 4, 3, to match its parameter list.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            );
        // views without a binding expression are only type-checked
        android.widget.FrameLayout frame = (android.widget.FrameLayout) bindings[5];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after the root's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag, so it is assigned rather than OR-ed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
