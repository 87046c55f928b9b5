/*
 * Declares the binding for a list item made of one shape text view, with a bindable Parse that the
 * implementation observes for its check state and reads for the label text.
 */
package com.welvivio.vd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvivio.core.bean.Parse;

public abstract class ParseItemBinding extends ViewDataBinding {

    @NonNull
    public final com.hjq.shape.view.ShapeTextView parseName;
    @Bindable
    protected Parse mParse;

    public ParseItemBinding(Object _bindingComponent, View _root
        , com.hjq.shape.view.ShapeTextView parseName
        ) {
        // Reserves one observable-field slot; the implementation registers the Parse in slot 0.
        super(_bindingComponent, _root, 1);
        this.parseName = parseName;
    }
}
