/*
 * Holds typed references to the feedback screen's three views: an editable opinion field, a title
 * bar and a text view. The subclass supplies them after mapping the layout.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ShapeEditText editOpinion;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ShapeTextView tvPut;

    public ActivityFeedbackBinding(Object _bindingComponent, View _root,
            ShapeEditText editOpinion, TitleBar titleBar, ShapeTextView tvPut) {
        // The zero is the count of observed local fields, because this binding watches no data
        // object.
        super(_bindingComponent, _root, 0);
        this.editOpinion = editOpinion;
        this.titleBar = titleBar;
        this.tvPut = tvPut;
    }
}
