/*
 * Declares a single text view and a nullable checked flag for a classify item; the 0 passed to the
 * base means no field is observed.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClassifyItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @Bindable
    protected Boolean checked;

    public ClassifyItemBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
