/*
 * Abstract data-binding class for a reply row. It keeps the row's avatar and text views as public
 * final fields and holds a protected bindable Comments.Comment. Unlike CommentHeadItemBinding, it
 * declares no typed setter or getter for that comment.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.qw.lvd.bean.Comments;
import com.welvivio.core.weight.CircleImageView;

/** Views of a reply row and its bindable comment (set through setVariable). */
public abstract class CommentChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView tvAnnoying;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The field name is lower-case here, while the head row's binding names the same field Comment.
   */
  @Bindable
  protected Comments.Comment comment;

  protected CommentChildItemBinding(Object _bindingComponent, View _root,
      CircleImageView avatar,
      TextView tvAnnoying,
      TextView tvContent,
      TextView tvDate,
      TextView tvFavorite,
      AppCompatTextView tvName) {
    // Reserves one observable local field slot, which is the slot for the bound comment.
    super(_bindingComponent, _root, 1);
    this.avatar = avatar;
    this.tvAnnoying = tvAnnoying;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFavorite = tvFavorite;
    this.tvName = tvName;
  }
}
