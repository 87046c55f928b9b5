/*
 * Abstract binding for the update dialog layout that exposes its web frame, image, progress bar
 * and update text views and holds one bindable UpdateBean. The concrete class implements
 * setUpdateBean so that assigning a bean schedules a rebind. getUpdateBean returns whatever was
 * last set, which may be null.
 */
package com.welvivio.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvivio.core.bean.UpdateBean;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @Bindable
  protected UpdateBean mUpdateBean;

  @NonNull
  public final FrameLayout webFrame;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView updateText;

  public DialogUpdateBinding(Object _bindingComponent, View _root,
      FrameLayout webFrame, AppCompatImageView imageView, ProgressBar progressBar,
      TextView updateText) {
    super(_bindingComponent, _root, 0);
    this.webFrame = webFrame;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.updateText = updateText;
  }

  public abstract void setUpdateBean(@Nullable UpdateBean updateBean);
  public UpdateBean getUpdateBean() { return mUpdateBean; }

  /**
   * Looks up the binding for an inflated view under the dialog_update layout id, using the default
   * binding component, and casts it to this type.
   */
  public static DialogUpdateBinding bind(View view) {
    return (DialogUpdateBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.dialog_update);
  }
}
