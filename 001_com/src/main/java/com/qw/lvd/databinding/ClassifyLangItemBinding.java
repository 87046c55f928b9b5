/*
 * Declares the text view and the bindable lang for a classify lang item; the 1 passed to the base
 * reserves one observed field slot, which the subclass fills with the lang.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.ClassifyType;

public abstract class ClassifyLangItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @Bindable
    protected ClassifyType.Lang lang;

    public ClassifyLangItemBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }

}
