/*
 * Concrete binding for the privacy screen that looks up its views once in the constructor. The
 * layout has no bound expressions, so its rebind pass only clears the dirty flags. mapBindings
 * fills an array of three views: slot 0 holds the root layout, and slots 1 and 2 are taken from
 * sViewsWithIds.
 */
package com.welvivio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;
import com.welvivio.core.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills, so title_bar
        // lands in slot 1 and tv_content in slot 2.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 1; any nonzero value
     * makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -0x1L;

    public ActivityPrivacyBindingImpl(@NonNull View root,
        @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, ((TitleBar) bindings[1]),
            ((AppCompatTextView) bindings[2]));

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
