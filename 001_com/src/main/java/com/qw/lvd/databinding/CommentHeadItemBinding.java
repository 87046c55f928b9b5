/*
 * Abstract data-binding class for the head comment row. It stores the row's views as public final
 * fields, including an ivInput image that the reply row lacks, and holds one bindable
 * Comments.Comment. The comment is read through getComment and written by a subclass's setComment.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.qw.lvd.bean.Comments;
import com.welvivio.core.weight.CircleImageView;

/** Views of the head comment row and its bindable comment (set through setComment). */
public abstract class CommentHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView ivInput;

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
   * The field name is capitalised. getComment returns it, and it stays null until a comment is
   * stored.
   */
  @Bindable
  protected Comments.Comment Comment;

  public abstract void setComment(@Nullable Comments.Comment comment);

  @Nullable
  public Comments.Comment getComment() {
    return Comment;
  }

  /**
   * Takes seven views in field order. Four of them share the TextView type, so their order must be
   * kept.
   */
  protected CommentHeadItemBinding(Object _bindingComponent, View _root,
      CircleImageView avatar,
      AppCompatImageView ivInput,
      TextView tvAnnoying,
      TextView tvContent,
      TextView tvDate,
      TextView tvFavorite,
      AppCompatTextView tvName) {
    // Reserves one observable local field slot, as the reply row's binding does.
    super(_bindingComponent, _root, 1);
    this.avatar = avatar;
    this.ivInput = ivInput;
    this.tvAnnoying = tvAnnoying;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFavorite = tvFavorite;
    this.tvName = tvName;
  }
}
