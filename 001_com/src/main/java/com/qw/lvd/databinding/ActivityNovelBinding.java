/*
 * Holds a novel list screen's title bar, refresh layout, recycler and two text views, plus two
 * bindable Integer counts. The implementing class turns the counts into view text whenever they
 * change. The views are final fields, and the counts change only through the abstract setters.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityNovelBinding extends ViewDataBinding {
  /**
   * Count shown in the collect text. It may be null, and it is read during each rebind.
   */
  @Bindable
  protected Integer mCollectCount;

  /**
   * Count shown in delText. It may be null, and it is read during each rebind.
   */
  @Bindable
  protected Integer mDelCount;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView delText;

  @NonNull
  public final TextView editText;

  /**
   * The root comes first and the binding component last. The text views come before the recycler,
   * refresh layout and title bar.
   */
  public ActivityNovelBinding(View _root, TextView delText, TextView editText,
      RecyclerView recycler, PageRefreshLayout refresh, TitleBar titleBar, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.refresh = refresh;
    this.recycler = recycler;
    this.delText = delText;
    this.editText = editText;
  }

  /**
   * Stores the value and schedules a rebind of the text that shows it.
   */
  public abstract void setCollectCount(@Nullable Integer collectCount);

  /**
   * Stores the value and schedules a rebind of delText.
   */
  public abstract void setDelCount(@Nullable Integer delCount);
}
