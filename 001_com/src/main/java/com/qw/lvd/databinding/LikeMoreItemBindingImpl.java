/*
 * Binds a LikeMore value's mid name to a single text view, in a layout that also holds a
 * RecyclerView. The constructor maps three views, clears their tags and schedules a first pass.
 * setVariable stores the value and sets dirty bit 1. executeBindings copies the name into the text
 * view when bit 1 or bit 2 is set and leaves the RecyclerView untouched.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.LikeMore;

public class LikeMoreItemBindingImpl extends LikeMoreItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_like, 2);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final TextView midNameText;

    public LikeMoreItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Three slots: the root LinearLayout at 0, the text view at 1 and the RecyclerView at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // Views are resolved once and handed on to the base constructor
    private LikeMoreItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        RecyclerView recyclerLike = (RecyclerView) bindings[2];

        ((LinearLayout) bindings[0]).setTag(null);

        this.midNameText =
                (TextView) bindings[1];
        this.midNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // The snapshot and reset happen under the lock, so any bit set by a concurrent
            // setVariable survives to the next pass.
            dirtyFlags = 0L;
        }
        LikeMore bindLike = this.likeMore;
        String midName = null;
        // For a null LikeMore the name stays null, and the text view is set to null.
        if ((dirty & 3L) != 0L && bindLike != null) {
            midName = bindLike.getMid_name();
        }
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(midNameText, midName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than ORs, so bit 1 is dropped, but bit 2 on its own still passes the
        // mask 3 check.
        synchronized (this) {dirtyFlags = 2L;}
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean changed = false;
        switch (variableId) {
            case 2:
                // Only variable id 2 is handled; any other id returns false.
                likeMore = (LikeMore) variable;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                changed = true;
                break;
        }
        return changed;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
