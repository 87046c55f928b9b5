/*
 * Declares the views and the bindable comment for a comment list item. bindView binds an already
 * inflated view of R.layout.details_comment_item using the default component. The implementation
 * decides what each view shows, and the field names do not always match that content:
 * commentCountText receives the comment's text and contentText receives the commenter's name.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.hjq.shape.view.ShapeTextView;
import com.welvivio.core.weight.CircleImageView;
import com.qw.lvd.bean.Comments;

public abstract class DetailsCommentItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView downCountView;
    @NonNull
    public final ShapeTextView badgeText;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final AppCompatTextView contentText;

    @Bindable
    protected Comments.Comment comment;

    public DetailsCommentItemBinding(Object bindingComponent, View root, CircleImageView avatar, TextView downCountView, ShapeTextView badgeText, TextView commentCountText, TextView timeText, TextView likeCountText, AppCompatTextView contentText) {
        // Reserves one observable slot, which the implementation uses to watch the comment for
        // changes.
        super(bindingComponent, root, 1);
        this.avatar = avatar;
        this.downCountView = downCountView;
        this.badgeText = badgeText;
        this.commentCountText = commentCountText;
        this.timeText = timeText;
        this.likeCountText = likeCountText;
        this.contentText = contentText;
    }

    @NonNull
    public static DetailsCommentItemBinding bindView(@NonNull View view) {
        return (DetailsCommentItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_comment_item);
    }
}
