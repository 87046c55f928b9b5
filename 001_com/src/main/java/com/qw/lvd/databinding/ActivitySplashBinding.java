/*
 * Base binding for the splash layout. It holds four views, a LinearLayout, a FrameLayout and two
 * text views, as final fields set once in the constructor. It passes 0 observable fields to
 * ViewDataBinding, so no field is watched for changes.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llError;
    @NonNull
    public final android.widget.FrameLayout spContent;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvAgent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGo;

    public ActivitySplashBinding(Object bindingComponent, View root, android.widget.LinearLayout llError, android.widget.FrameLayout spContent, com.hjq.shape.view.ShapeTextView tvAgent, androidx.appcompat.widget.AppCompatTextView tvGo) {
        super(bindingComponent, root, 0
        );
        this.llError = llError;
        this.spContent = spContent;
        this.tvAgent = tvAgent;
        this.tvGo = tvGo;
    }

}
