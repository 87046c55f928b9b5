/*
 * Declares the text view and the bindable area for a classify area item; the 1 passed to the base
 * reserves one observed field slot, which the subclass fills with the area.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.ClassifyType;

public abstract class ClassifyAreaItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @Bindable
    protected ClassifyType.Area area;

    public ClassifyAreaItemBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }

}
