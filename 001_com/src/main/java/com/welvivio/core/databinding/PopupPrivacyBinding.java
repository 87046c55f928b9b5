/*
 * Abstract binding for the privacy popup layout that exposes its cancel, ok and privacy text
 * views. It declares no bindable variables and tracks no observable fields.
 */
package com.welvivio.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupPrivacyBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView privacyText;

  public PopupPrivacyBinding(Object _bindingComponent, View _root,
      TextView cancelText, TextView okText, TextView privacyText) {
    super(_bindingComponent, _root, 0);
    this.cancelText = cancelText;
    this.okText = okText;
    this.privacyText = privacyText;
  }

  /**
   * Finds the binding for an inflated view under the popup_privacy layout id, using the default
   * binding component.
   */
  public static PopupPrivacyBinding bind(View view) {
    return (PopupPrivacyBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_privacy);
  }
}
