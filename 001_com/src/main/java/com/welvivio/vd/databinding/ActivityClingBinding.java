/*
 * Declares the view handles and the TimePosBean variable for a layout holding a title bar, text
 * views, image views and a seek bar. The value-to-view copying is left to
 * ActivityClingBindingImpl. The constructor keeps eight of the found views as final fields.
 * setTimePos is abstract so the subclass can register the bean for change tracking before storing
 * it.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.welvivio.vd.bean.TimePosBean;

public abstract class ActivityClingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView castChangeRoot;

  @NonNull
  public final ShapeImageView castClose;

  @NonNull
  public final TextView castNet;

  @NonNull
  public final ShapeImageView castMute;

  @NonNull
  public final AppCompatImageView castPlay;

  @NonNull
  public final SeekBar castSeek;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView castTitle;

  /**
   * Written only through setTimePos in the subclass, which also registers it so that bean changes
   * cause a rebind.
   */
  @Bindable
  protected TimePosBean timePos;

  public ActivityClingBinding(Object _bindingComponent, View _root,
      ShapeTextView castChangeRoot, ShapeImageView castClose, TextView castNet,
      ShapeImageView castMute, AppCompatImageView castPlay, SeekBar castSeek, TitleBar titleBar,
      TextView castTitle, TextView tvCastTitle) {
    // The 1 reserves one observed-field slot in the base class, which the subclass uses for
    // timePos as local field 0.
    super(_bindingComponent, _root, 1);
    this.castChangeRoot = castChangeRoot;
    this.castClose = castClose;
    this.castNet = castNet;
    this.castMute = castMute;
    this.castPlay = castPlay;
    this.castSeek = castSeek;
    this.titleBar = titleBar;
    this.castTitle = castTitle;
  }

  public abstract void setTimePos(@Nullable TimePosBean timePos);
  public TimePosBean getTimePos() { return timePos; }
}
