/*
 * Declares the root container and the video for a classify content item; the 0 passed to the base
 * means no field is observed, so edits inside a video show only after it is set again.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.ClassifyContent;

public abstract class ClassifyContentItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @Bindable
    protected ClassifyContent.Video video;

    public ClassifyContentItemBinding(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
