/*
 * Base binding for a nested comment row with a FrameLayout root and a bindable CharSequence
 * holding the text to show.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNestedCommentBinding extends ViewDataBinding {

    @Bindable
    protected CharSequence mText;

    @NonNull
    public final FrameLayout rootLayout;

    public ItemNestedCommentBinding(Object _bindingComponent, View _root, FrameLayout rootLayout
    ) {
        // No observable fields, so only setting a new text triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
