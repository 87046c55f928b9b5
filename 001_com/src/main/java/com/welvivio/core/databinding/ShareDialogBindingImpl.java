/*
 * Wires the five tap targets of a share dialog layout to a single listener and turns each tap into
 * a channel number from 0 to 4. The constructor takes the views from the mapped binding array,
 * creates one ClickListener per view with its own id, and calls invalidateAll so that the first
 * executeBindings attaches them through ViewClickBinder. Taps come back through onClick, which
 * maps the id to a channel and reads the current listener at that moment. The dirtyFlags word is
 * shared by invalidateAll, setListener, hasPendingBindings and executeBindings, each touching it
 * under the object's lock.
 */
package com.welvivio.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import app.ui.click.ViewClickBinder;

public class ShareDialogBindingImpl extends ShareDialogBinding implements ClickListener.ClickCallback {

    /**
     * Bit 0x1 marks a new listener and bit 0x2 marks that click handlers must be attached; the
     * starting -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondOptionLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final LinearLayout fifthLayout;

    public ShareDialogBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a six-slot array from the root's views: slot 0 is the root
        // LinearLayout, slot 1 the image view and slots 2 to 5 the four option layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstLayout = (LinearLayout) bindings[2];
        this.firstLayout.setTag(null);
        this.secondOptionLayout = (LinearLayout) bindings[3];
        this.secondOptionLayout.setTag(null);
        this.fourthLayout = (LinearLayout) bindings[4];
        this.fourthLayout.setTag(null);
        this.fifthLayout = (LinearLayout) bindings[5];
        this.fifthLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListener(this, 5);
        mCallback7 = new ClickListener(this, 3);
        mCallback8 = new ClickListener(this, 4);
        mCallback6 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending listener bit is dropped, which leaves nothing
            // undone because executeBindings acts only on 0x2.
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
        // 8 is the id of the listener variable; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setListener((com.welvivio.core.weight.dialog.ShareDialog.ShareClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(@Nullable com.welvivio.core.weight.dialog.ShareDialog.ShareClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings do nothing, since onClick reads mListener at tap
            // time and a new listener takes effect without rebinding views.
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
        // Copying and clearing the flags in one locked step means a setListener arriving during
        // the pass sets its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                AppCompatImageView imageViewRef = this.imageView;
                // The image view gets id 1 and so reports channel 0; firstLayout reports 1,
                // secondOptionLayout 2, fourthLayout 3 and fifthLayout 4.
                ViewClickBinder.bind(mCallback6, imageViewRef);
                LinearLayout firstLayoutRef = this.firstLayout;
                ViewClickBinder.bind(mCallback5, firstLayoutRef);
                LinearLayout secondOptionLayoutRef = this.secondOptionLayout;
                ViewClickBinder.bind(mCallback7, secondOptionLayoutRef);
                LinearLayout fourthLayoutRef = this.fourthLayout;
                ViewClickBinder.bind(mCallback8, fourthLayoutRef);
                LinearLayout fifthLayoutRef = this.fifthLayout;
                ViewClickBinder.bind(mCallback9, fifthLayoutRef);
        }
    }

    @Nullable
    public final ClickListener mCallback9;
    @Nullable
    public final ClickListener mCallback7;
    @Nullable
    public final ClickListener mCallback8;
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback5;

    @Override
    public final void onClick(int sourceId) {
        // The channel is sourceId minus one; for example a tap on fourthLayout arrives as id 4 and
        // calls onShareChannel(3).
        switch (sourceId) {
            case 1: {
                // listener.ShareChannel 0
                com.welvivio.core.weight.dialog.ShareDialog.ShareClickListener listener = this.mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set the tap is ignored.
                if (listenerJavaLangObjectNull) {
                    listener.onShareChannel(0);
                }
                break;
            }
            case 2: {
                // listener.ShareChannel 1
                com.welvivio.core.weight.dialog.ShareDialog.ShareClickListener listener = this.mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShareChannel(1);
                }
                break;
            }
            case 3: {
                // listener.ShareChannel 2
                com.welvivio.core.weight.dialog.ShareDialog.ShareClickListener listener = this.mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShareChannel(2);
                }
                break;
            }
            case 4: {
                // listener.ShareChannel 3
                com.welvivio.core.weight.dialog.ShareDialog.ShareClickListener listener = this.mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShareChannel(3);
                }
                break;
            }
            case 5: {
                // listener.ShareChannel 4
                com.welvivio.core.weight.dialog.ShareDialog.ShareClickListener listener = this.mListener;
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
