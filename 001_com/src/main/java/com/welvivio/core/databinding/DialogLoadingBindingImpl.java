/*
 * Concrete binding for the loading dialog that finds its views once and has no expressions to
 * evaluate, so executeBindings only resets the dirty flags. The superclass constructor takes the
 * views in the order image, progress bar, text, which differs from their slot numbers.
 */
package com.welvivio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.welvivio.core.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers in the bindings array: progressBar is 1, iv is 2 and tv is 3, while slot 0
        // holds the root LinearLayout. The size of 4 passed to mapBindings must cover the highest
        // slot.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv, 3);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 1, and
     * executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -0x1L;

    public DialogLoadingBindingImpl(@NonNull View root,
        @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, ((AppCompatImageView) bindings[2]),
            ((ProgressBar) bindings[1]), ((TextView) bindings[3]));

        ((LinearLayout) bindings[0]).setTag(null);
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
