/*
 * Keeps a typed reference to the full-screen video view, the only view this binding exposes; it
 * observes no data objects, hence the zero field count.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvivio.vd.ui.weight.ExoVideoView;

public abstract class ActivityFullBinding extends ViewDataBinding {
    @NonNull
    public final ExoVideoView fullView;

    public ActivityFullBinding(Object _bindingComponent, View _root,
        ExoVideoView fullView) {
        super(_bindingComponent, _root, 0);
        this.fullView = fullView;
    }
}
