/*
 * Concrete binding for popup_ad_tip. It locates the root and three text views by resource id and
 * binds no data. Its single dirty flag only tracks whether the first pass has run.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

public class PopupAdTipBindingImpl extends PopupAdTipBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this map: content at 1, cancel at 2 and agree at 3, with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_agree, 3);
    }
    public long mDirtyFlags = -1L;

    public PopupAdTipBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, com.qw.lvd.databinding.PopupAdTipBindingImpl.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PopupAdTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The parent takes agree, cancel and content in that order, so the slots are passed in
        // reverse: 3, 2, 1.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((com.hjq.shape.layout.ShapeLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate flag.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is data-bound. The pass only clears the flag, so that hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
