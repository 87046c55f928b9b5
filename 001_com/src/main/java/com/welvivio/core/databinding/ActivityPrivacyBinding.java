/*
 * Abstract binding for the privacy screen layout that exposes its title bar and content text view
 * as final fields. It declares no bindable variables, and the 0 passed to the superclass means it
 * tracks no observable fields.
 */
package com.welvivio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContent;

  public ActivityPrivacyBinding(Object _bindingComponent, View _root,
      TitleBar titleBar, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }
}
