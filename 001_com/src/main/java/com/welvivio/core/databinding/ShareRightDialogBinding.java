/*
 * Abstract base of the four-option share dialog binding: it holds the bindable listener that the
 * subclass sets and reads, and passes 0 as the count of observable local fields to
 * ViewDataBinding.
 */
package com.welvivio.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvivio.core.weight.dialog.ShareRightDialog;

public abstract class ShareRightDialogBinding extends ViewDataBinding {

    @Bindable
    protected ShareRightDialog.ShareRightClickListener listener;

    public ShareRightDialogBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setListener(@Nullable com.welvivio.core.weight.dialog.ShareRightDialog.ShareRightClickListener Listener);
    public com.welvivio.core.weight.dialog.ShareRightDialog.ShareRightClickListener getListener() { return listener; }
}
