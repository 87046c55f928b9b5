/*
 * Concrete binding for the permission dialog that wires three clickable text views to a confirm
 * callback and toggles two parts of the layout from the allowed flag. Dirty bit 1 marks the
 * listener, bit 2 marks allowed, and bit 4 marks a full rebind set by invalidateAll.
 * executeBindings updates only what the set bits cover, and clicks come through onClick to
 * whatever listener is set at that moment.
 */
package com.welvivio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core.R;
import com.welvivio.core.weight.dialog.PermissionDialog;

import app.ui.click.ViewClickBinder;

import callback.ClickListener;

public class DialogPermissionBindingImpl extends DialogPermissionBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the RecyclerView is found by id, in slot 5; slots 0 to 4 hold the root and the four
        // views this class keeps directly.
        sViewsWithIds.put(R.id.permission_recycler, 5);
    }

    // views
    @NonNull
    public final LinearLayout mboundView01;

    @NonNull
    public final TextView firstOption;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView thirdOption;

    /**
     * Each click listener is built in the constructor with this binding as its callback and a
     * source id from 1 to 3 that onClick switches on.
     */
    @Nullable
    public final ClickListener mCallback3;

    @Nullable
    public final ClickListener mCallback1;

    @Nullable
    public final ClickListener mCallback2;

    public long mDirtyFlags = -0x1L;

    public DialogPermissionBindingImpl(@NonNull View root,
        @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, ((RecyclerView) bindings[5]));

        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView01 = (android.widget.LinearLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.firstOption = (android.widget.TextView) bindings[2];
        this.firstOption.setTag(null);
        this.messageText = (android.widget.TextView) bindings[3];
        this.messageText.setTag(null);
        this.thirdOption = (android.widget.TextView) bindings[4];
        this.thirdOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean allowed = mAllowed;
        boolean allowedBooleanAllowedGetJavaLangBooleanFalse = false;
        boolean allowedBooleanFalse = false;

        // Runs when bit 2 or 4 is set. safeUnbox turns a null allowed into false, so when allowed
        // is null or false mboundView01 gets true and thirdOption gets false; when allowed is true
        // the two are swapped.
        if ((dirtyFlags & 6) != 0) {
            allowedBooleanFalse = ViewDataBinding.safeUnbox(allowed);
            allowedBooleanAllowedGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(!allowedBooleanFalse));
        }
        if ((dirtyFlags & 6) != 0) {
            ViewClickBinder.setVisible(this.mboundView01, allowedBooleanAllowedGetJavaLangBooleanFalse);
            ViewClickBinder.setVisible(this.thirdOption, allowedBooleanFalse);
        }
        // The click bindings depend on no variable, so they are applied only on a full rebind. A
        // new listener needs no view update because onClick reads mListener when the click
        // happens.
        if ((dirtyFlags & 4) != 0) {
            ViewClickBinder.bindClick(this.mCallback1, this.firstOption);
            ViewClickBinder.bindClick(this.mCallback2, this.messageText);
            ViewClickBinder.bindClick(this.mCallback3, this.thirdOption);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the listener and id 36 is allowed; any other id returns false so the
        // caller knows the value was not taken here.
        if (8 == variableId) {
            setListener((PermissionDialog.ConfirmCallback) variable);
        } else if (36 == variableId) {
            setAllowed((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void setListener(@Nullable PermissionDialog.ConfirmCallback Listener) {
        this.mListener = Listener;
        // Bit 1 is set, but executeBindings has no step keyed to it, so the rebind that follows
        // leaves the views unchanged.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setAllowed(@Nullable java.lang.Boolean Allowed) {
        this.mAllowed = Allowed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // firstOption (id 1) reports 0, messageText (id 2) reports 1 and thirdOption (id 3)
        // reports 2. The listener is read into a local once, and the click is dropped when none is
        // set.
        switch (sourceId) {
            case 1: {
                PermissionDialog.ConfirmCallback listener = mListener;
                if (listener != null) {
                    listener.onResult(0);
                }
                break;
            }
            case 2: {
                PermissionDialog.ConfirmCallback listener = mListener;
                if (listener != null) {
                    listener.onResult(1);
                }
                break;
            }
            case 3: {
                PermissionDialog.ConfirmCallback listener = mListener;
                if (listener != null) {
                    listener.onResult(2);
                }
                break;
            }
        }
    }
}
