/*
 * Concrete binding for the privacy popup that looks up its three text views once. With no
 * expressions to evaluate, it only clears its dirty flags on each rebind.
 */
package com.welvivio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.welvivio.core.R;

public class PopupPrivacyBindingImpl extends PopupPrivacyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slots are tvPrivacy 1, tv_cancel 2 and tv_ok 3. The superclass receives these views
        // in the order cancel, ok, privacy, so the argument order below must follow any change to
        // these slots.
        sViewsWithIds.put(R.id.tvPrivacy, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 1, and the next
     * executeBindings clears it.
     */
    public long mDirtyFlags = -0x1L;

    public PopupPrivacyBindingImpl(@NonNull View root,
        @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PopupPrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Each cast requires the view in that slot to be a TextView; otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, ((TextView) bindings[2]), ((TextView) bindings[3]),
            ((TextView) bindings[1]));

        ((ShapeLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
