/*
 * Declares the comment dialog binding: a close icon, an included comment header binding, a paging
 * refresh layout, a list and a reply label. It also holds the bindable comment, which subclasses
 * supply through setComment.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.Comments;

public abstract class CommentDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Nested binding of the included header layout; the dialog forwards its comment to it.
   */
  @NonNull
  public final CommentHeadItemBinding headItem;

  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView recyclerChoice;

  @NonNull
  public final ShapeTextView tvReply;

  @Bindable
  protected Comments.Comment mComment;

  public CommentDialogBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivClose, CommentHeadItemBinding headItem, PageRefreshLayout pageRefresh,
      RecyclerView recyclerChoice, ShapeTextView tvReply) {
    // Two observed slots; the subclass uses 0 for the comment and 1 for the included header.
    super(_bindingComponent, _root, 2);
    this.ivClose = ivClose;
    this.headItem = headItem;
    this.pageRefresh = pageRefresh;
    this.recyclerChoice = recyclerChoice;
    this.tvReply = tvReply;
  }

  public abstract void setComment(@Nullable Comments.Comment comment);
  public Comments.Comment getComment() { return mComment; }

  public static CommentDialogBinding bind(View view) {
    // Binds an already inflated comment_dialog view with the app's default DataBindingComponent
    // and casts the result.
    return (CommentDialogBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.comment_dialog);
  }
}
