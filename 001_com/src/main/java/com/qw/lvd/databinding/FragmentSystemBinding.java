/*
 * Declares the system screen's list and text views plus two bindable values, a text string and a
 * click handler, which subclasses store and apply. The getters return what the setters last
 * stored, and the abstract setters leave it to the implementation to mark the binding dirty.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qw.lvd.ui.novel.local.SystemFragment;

public abstract class FragmentSystemBinding extends ViewDataBinding {
  /**
   * Read at click time by the implementation, so replacing it changes what a click does without
   * any rebind.
   */
  @Bindable
  protected SystemFragment.ClickHandler mClickHandler;

  @Bindable
  protected String mText;

  @NonNull
  public final RecyclerView sysRecycler;

  @NonNull
  public final AppCompatTextView tvText;

  public FragmentSystemBinding(Object _bindingComponent, View _root, RecyclerView sysRecycler,
      AppCompatTextView tvText) {
    super(_bindingComponent, _root, 0);
    this.sysRecycler = sysRecycler;
    this.tvText = tvText;
  }

  /**
   * Abstract so the implementation can set its dirty bit and notify observers along with storing
   * the value.
   */
  public abstract void setClickHandler(@Nullable SystemFragment.ClickHandler holder);
  public SystemFragment.ClickHandler getClickHandler() { return mClickHandler; }

  public abstract void setText(@Nullable String text);
  public String getText() { return mText; }
}
