/*
 * Abstract binding for the SendFullDanMuDialog layout, exposing an image view and holding three
 * bindable fields: a PanelState presenter, a count and a send-enabled flag.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.ui.player.dialog.SendFullDanMuDialog;

public abstract class SendFullDmDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * These fields are protected and have no accessors here, so only subclasses or classes in this
   * package can set them.
   */
  @Bindable
  protected SendFullDanMuDialog.PanelState mPresenter;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected Boolean mSendEnabled;

  public SendFullDmDialogBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, EditText editDm) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
