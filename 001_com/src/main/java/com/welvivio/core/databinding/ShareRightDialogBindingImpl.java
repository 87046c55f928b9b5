/*
 * Wires the four option layouts of a share dialog to one listener and turns each tap into a
 * channel number from 1 to 4. The constructor takes the layouts from the mapped binding array,
 * gives each a ClickListener with its own id, and calls invalidateAll so the first executeBindings
 * attaches them through ViewClickBinder. onClick later passes the id straight through as the
 * channel, reading the listener at tap time. The dirtyFlags word is read and changed under the
 * object's lock by invalidateAll, setListener, hasPendingBindings and executeBindings.
 */
package com.welvivio.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import app.ui.click.ViewClickBinder;

public class ShareRightDialogBindingImpl extends ShareRightDialogBinding implements ClickListener.ClickCallback {

    /**
     * Bit 0x1 marks a new listener and bit 0x2 marks that click handlers must be attached; the
     * constructor's invalidateAll replaces the starting -1 with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout optionLayout2;
    @NonNull
    public final LinearLayout optionLayout3;
    @NonNull
    public final LinearLayout fourthLayout;

    public ShareRightDialogBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a five-slot array: slot 0 is the root LinearLayout and slots 1 to 4
        // are the option layouts in order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ShareRightDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstLayout = (LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.optionLayout2 = (LinearLayout) bindings[2];
        this.optionLayout2.setTag(null);
        this.optionLayout3 = (LinearLayout) bindings[3];
        this.optionLayout3.setTag(null);
        this.fourthLayout = (LinearLayout) bindings[4];
        this.fourthLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        // Sets bit 0x2 so the first binding pass attaches all four click handlers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the listener variable; other ids return false and change nothing.
        if (8 == variableId) {
            setListener((com.welvivio.core.weight.dialog.ShareRightDialog.ShareRightClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(@Nullable com.welvivio.core.weight.dialog.ShareRightDialog.ShareRightClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // This bit alone makes executeBindings do nothing, because onClick reads the listener
            // field on each tap, so a replaced listener is used from the next tap on.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a listener change during the pass leaves its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                LinearLayout firstLayoutRef = this.firstLayout;
                // Here the id equals the channel: firstLayout reports 1, optionLayout2 2,
                // optionLayout3 3 and fourthLayout 4.
                ViewClickBinder.bind(mCallback1, firstLayoutRef);
                LinearLayout optionLayout2Ref = this.optionLayout2;
                ViewClickBinder.bind(mCallback2, optionLayout2Ref);
                LinearLayout optionLayout3Ref = this.optionLayout3;
                ViewClickBinder.bind(mCallback3, optionLayout3Ref);
                LinearLayout fourthLayoutRef = this.fourthLayout;
                ViewClickBinder.bind(mCallback4, fourthLayoutRef);
        }
    }

    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback4;

    @Override
    public final void onClick(int sourceId) {
        // Unlike the five-option dialog the channel is the sourceId itself; for example a tap on
        // optionLayout3 arrives as id 3 and calls onShareChannel(3).
        switch (sourceId) {
            case 1: {
                // listener.ShareChannel 1
                com.welvivio.core.weight.dialog.ShareRightDialog.ShareRightClickListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set the tap is ignored.
                if (listenerJavaLangObjectNull) {
                    listener.onShareChannel(1);
                }
                break;
            }
            case 2: {
                // listener.ShareChannel 2
                com.welvivio.core.weight.dialog.ShareRightDialog.ShareRightClickListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShareChannel(2);
                }
                break;
            }
            case 3: {
                // listener.ShareChannel 3
                com.welvivio.core.weight.dialog.ShareRightDialog.ShareRightClickListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShareChannel(3);
                }
                break;
            }
            case 4: {
                // listener.ShareChannel 4
                com.welvivio.core.weight.dialog.ShareRightDialog.ShareRightClickListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShareChannel(4);
                }
                break;
            }
        }
    }
}
