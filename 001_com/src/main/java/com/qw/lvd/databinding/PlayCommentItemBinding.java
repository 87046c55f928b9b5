/*
 * Base binding for one comment row: it keeps the row's container layout and four bindable values,
 * namely the comment object and its text, creation time and user name, which a subclass sets and
 * binds.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.Comments;

public abstract class PlayCommentItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout containerLayout;

  @Bindable
  protected Comments.Comment mComment;

  @Bindable
  protected String mCommentText;

  @Bindable
  protected String mCreateTime;

  @Bindable
  protected String mUserName;

  public PlayCommentItemBinding(Object _bindingComponent, View _root, LinearLayout containerLayout) {
    // Passes 1 as the observable-field count, so the base class keeps one tracked-field slot,
    // unlike the other base bindings here, which pass 0.
    super(_bindingComponent, _root, 1);
    this.containerLayout = containerLayout;
  }
}
