/*
 * Base binding for the VIP dialog layout, exposing only its agree and cancel text views, with no
 * variables and no observable fields.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreeView;

    @NonNull
    public final TextView cancelView;

    public DialogVipBinding(Object bindings, View root, TextView agreeView, TextView cancelView) {
        super(bindings, root, 0);
        this.agreeView = agreeView;
        this.cancelView = cancelView;
    }
}
