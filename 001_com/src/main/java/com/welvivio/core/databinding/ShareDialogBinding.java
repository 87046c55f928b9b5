/*
 * Abstract binding for the share dialog layout that exposes its image view and holds a bindable
 * share click listener. The concrete class implements setListener, and getListener returns the
 * last value set, which is null until a listener is set.
 */
package com.welvivio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvivio.core.weight.dialog.ShareDialog;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @Bindable
  protected ShareDialog.ShareClickListener mListener;

  @NonNull
  public final AppCompatImageView imageView;

  public ShareDialogBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setListener(@Nullable ShareDialog.ShareClickListener listener);
  public ShareDialog.ShareClickListener getListener() { return mListener; }
}
