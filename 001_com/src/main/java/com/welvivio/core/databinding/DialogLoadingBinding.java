/*
 * Abstract binding for the loading dialog layout, giving typed access to its image, progress bar
 * and text views. It declares no bindable variables and tells the superclass to track zero
 * observable fields; the concrete class supplies the views found in the inflated layout.
 */
package com.welvivio.core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  public DialogLoadingBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, ProgressBar progressBar, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textView = textView;
  }
}
