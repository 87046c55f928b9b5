/*
 * Declares the web game screen binding with a content frame, a progress bar and one bindable
 * string, the url. The subclass renders the url into a text view when it is set through setUrl.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGameWebBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout webContent;
    @NonNull
    public final ProgressBar proGame;
    @Bindable
    protected String mUrl;

    public ActivityGameWebBinding(Object _bindingComponent, View _root,
        ProgressBar proGame, FrameLayout webContent) {
        super(_bindingComponent, _root, 0);
        this.proGame = proGame;
        this.webContent = webContent;
    }

    public abstract void setUrl(@Nullable String Url);
}
