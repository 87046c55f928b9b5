/*
 * Declares the file-list row's views, which are a local marker text, an icon, name and size texts
 * and the root RelativeLayout. It also holds the bindable FileTxtBean that a subclass binds into
 * them.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.novel.FileTxtBean;

public abstract class FileTxtItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView localText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Set through setVariable in the subclass, which also watches it for property changes.
   */
  @Bindable
  protected FileTxtBean file;

  public FileTxtItemBinding(Object _bindingComponent, View _root, AppCompatTextView localText,
      AppCompatImageView iconImage, AppCompatTextView nameText, AppCompatTextView sizeText,
      RelativeLayout itemLayout) {
    // Reserves one observable slot, which the subclass uses to watch the file bean.
    super(_bindingComponent, _root, 1);
    this.localText = localText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.itemLayout = itemLayout;
  }
}
