/*
 * Base binding for the video cast layout; it holds its TitleBar as a final field set once in the
 * constructor and watches no observable fields.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityVideoCastBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;

    public ActivityVideoCastBinding(Object bindingComponent, View root, com.hjq.bar.TitleBar titleBar) {
        super(bindingComponent, root, 0
        );
        this.titleBar = titleBar;
    }

}
