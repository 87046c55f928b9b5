/*
 * Builds a popup's tip text from a timer value. setTimedOff, or setVariable with id 54, stores the
 * Long, sets bit 0x1 and asks for a rebind. executeBindings then formats the player_close_tip
 * resource with that value and writes the result into closeTipView. mDirtyFlags, guarded by
 * synchronized(this), records what changed between a set and the next pass.
 */
package com.welvivio.vd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.welvivio.vd.R;

public class PopupTimedOffBindingImpl extends PopupTimedOffBinding  {

    /**
     * tv_continue has an id but no expression, so mapBindings puts it in slot 2 by id, and the
     * constructor hands that view up to the parent.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_continue, 2);
    }
    @NonNull
    public final TextView closeTipView;

    public PopupTimedOffBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a three-slot array: slot 0 is the root ShapeLinearLayout, slot 1 the
        // tip text and slot 2 tv_continue.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PopupTimedOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            );
        ((ShapeLinearLayout) bindings[0]).setTag(null);
        this.closeTipView = (TextView) bindings[1];
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.closeTipView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit, so invalidateAll narrows the flags
        // to 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the tip is built even if setTimedOff was never
                // called, and then it uses a null value.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (54 == variableId) {
            setTimedOff((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimedOff(@Nullable Long TimedOff) {
        this.mTimedOff = TimedOff;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTimedOff that runs during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Long timedOff = mTimedOff;
        String timedOffClosePlayerTip = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // Example: after setTimedOff(30L) the flags are 0x1, and 0x1 & 0x3 is nonzero,
                    // so the resource string is formatted with 30 as its argument.
                    timedOffClosePlayerTip = this.closeTipView.getResources().getString(R.string.player_close_tip, timedOff);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.closeTipView, timedOffClosePlayerTip);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
