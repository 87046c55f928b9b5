/*
 * Declares the feedback dialog's input field and submit view, plus two bindable values: a title
 * string and a position. The implementation supplies their setters, and the values are read back
 * through the plain getters. No observable slots are reserved, so neither value is watched for
 * field changes.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText feedbackInput;

    @NonNull
    public final TextView submitView;

    @Bindable
    protected String title;
    @Bindable
    protected Integer position;


    public DialogFeedbackBinding(Object bindingComponent, View root, EditText feedbackInput, TextView submitView) {
        super(bindingComponent, root, 0);
        this.feedbackInput = feedbackInput;
        this.submitView = submitView;
    }

    public abstract void setTitle(@Nullable String title);
    public String getTitle() { return title; }

    public abstract void setPosition(@Nullable Integer position);
    public Integer getPosition() { return position; }

}
