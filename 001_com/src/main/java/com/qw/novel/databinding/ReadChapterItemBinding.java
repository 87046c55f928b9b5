/*
 * Declares the chapter-list row binding: a root LinearLayout, a title TextView and a bindable
 * NovelTxtChapter whose title ReadChapterItemBindingImpl copies into titleText.
 */
package com.qw.novel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.novel.bean.NovelTxtChapter;

public abstract class ReadChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Set through setVariable with id 2, since this class declares no typed setter for it.
   */
  @Bindable
  protected NovelTxtChapter mChapter;

  public ReadChapterItemBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
