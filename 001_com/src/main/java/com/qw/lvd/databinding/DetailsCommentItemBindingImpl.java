/*
 * Renders one comment: the avatar, name, text, time, up and down counts, an activated state on the
 * two count views, and a badge for nested replies. setVariable registers the comment as an
 * observable and sets its dirty bit, and a whole-object change notification sets the same bit.
 * executeBindings snapshots and clears the flags under the lock. When a comment change or a full
 * rebind is pending, it reads every field once and writes all the views in one block.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.hjq.shape.view.ShapeTextView;
import com.welvivio.core.weight.CircleImageView;
import com.qw.lvd.bean.Comments;

import java.util.List;

import app.ui.click.ViewClickBinder;

import binding.ImageBindingAdapter;

public class DetailsCommentItemBindingImpl extends DetailsCommentItemBinding {

    // 0x1: comment changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    public DetailsCommentItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Thirteen slots are mapped: 0 to 7 come from layout tags and 8 to 12 from the
        // sViewsWithIds table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private DetailsCommentItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order differs from the parameter order: avatar is 1, downCountView 6, badgeText
        // 7, commentCountText 4, timeText 3, likeCountText 5 and contentText 2.
        super(bindingComponent, view, ((CircleImageView) bindings[1]), ((TextView) bindings[6]), ((ShapeTextView) bindings[7]), ((TextView) bindings[4]), ((TextView) bindings[3]), ((TextView) bindings[5]), ((AppCompatTextView) bindings[2]));
        final AppCompatImageView ivInput = (AppCompatImageView) bindings[10];
        final AppCompatImageView ivMore = (AppCompatImageView) bindings[11];
        final AppCompatImageView ivShare = (AppCompatImageView) bindings[9];
        final LinearLayout llOpt = (LinearLayout) bindings[8];
        final RecyclerView rvNested = (RecyclerView) bindings[12];
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.downCountView.setTag(null);
        this.badgeText.setTag(null);
        this.commentCountText.setTag(null);
        this.timeText.setTag(null);
        this.likeCountText.setTag(null);
        this.contentText.setTag(null);
        this.setRootTag(view);

        // Sets the full-rebind bit 0x2 so that the first pass fills every view.
        this.invalidateAll();
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        // Lists only views that have ids but no bound values; bound views are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOpt, 8);
        sViewsWithIds.put(R.id.ivShare, 9);
        sViewsWithIds.put(R.id.ivInput, 10);
        sViewsWithIds.put(R.id.ivMore, 11);
        sViewsWithIds.put(R.id.rvNested, 12);
    }

    @Override
    public final void executeBindings() {
        java.lang.String stringValueOfCommentGetCommentUp = null;
        java.lang.String commentGetCommentContent = null;
        java.lang.String commentGetTime = null;
        java.lang.String stringValueOfCommentGetCommentDown = null;
        java.lang.CharSequence commentComments = null;
        java.lang.String commentGetHeadPic = null;
        java.lang.String commentGetCommentName = null;
        boolean commentGetAnnoying = false;
        boolean commentGetCommentChildListInt0 = false;
        int commentGetCommentUp = 0;
        int commentCommentChildListSize = 0;
        boolean commentGetFavorite = false;
        int commentGetCommentDown = 0;
        List<Comments.Comment.CommentChild> commentGetCommentChildList = null;

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.qw.lvd.bean.Comments.Comment comment = this.comment;

        // Either bit (0x1 for a new or changed comment, 0x2 for a full rebind) triggers the full
        // read and write below.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (comment != null) {
                    commentGetCommentUp = comment.getComment_up();
                    commentGetCommentContent = comment.getComment_content();
                    commentGetTime = comment.getTime();
                    commentGetCommentDown = comment.getComment_down();
                    commentComments = comment.comments();
                    commentGetFavorite = comment.getFavorite();
                    commentGetCommentName = comment.getComment_name();
                    commentGetHeadPic = comment.getHead_pic();
                    commentGetCommentChildList = comment.getComment_child_list();
                    commentGetAnnoying = comment.getAnnoying();
                }
                // With a null comment the counts keep their default of 0, so the count views show
                // "0" rather than empty text.
                stringValueOfCommentGetCommentUp = String.valueOf(commentGetCommentUp);
                stringValueOfCommentGetCommentDown = String.valueOf(commentGetCommentDown);
                // A null child list leaves the size at 0, which hides the badge. For example,
                // three replies give a size of 3; 3 > 0, so the badge is shown with the text from
                // comment.comments().
                if (commentGetCommentChildList != null) {
                    commentCommentChildListSize = commentGetCommentChildList.size();
                }
                // the reply badge is shown only when there are nested replies
                commentGetCommentChildListInt0 = (commentCommentChildListSize) > (0);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes to the image adapter together with a drawable resolved from the
            // avatar's context.
            ImageBindingAdapter.bindImage(this.avatar, commentGetHeadPic, false, null, null,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.fdb));
            TextViewBindingAdapter.setText(this.downCountView, stringValueOfCommentGetCommentDown);
            ViewClickBinder.setVisible(this.badgeText, commentGetCommentChildListInt0);
            TextViewBindingAdapter.setText(this.badgeText, commentComments);
            // Despite its name, commentCountText receives the comment body.
            TextViewBindingAdapter.setText(this.commentCountText, commentGetCommentContent);
            TextViewBindingAdapter.setText(this.timeText, commentGetTime);
            TextViewBindingAdapter.setText(this.likeCountText, stringValueOfCommentGetCommentUp);
            // contentText receives the commenter's name, not the comment body.
            TextViewBindingAdapter.setText(this.contentText, commentGetCommentName);
            // setActivated is only called when the build SDK is 11 or higher. The down count view
            // is activated when the comment is marked annoying, and the up count view when it is a
            // favorite.
            if (getBuildSdkInt() >= 11) {
                this.downCountView.setActivated(commentGetAnnoying);
                this.likeCountText.setActivated(commentGetFavorite);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the comment. Any other id returns false and changes nothing.
        if (2 == variableId) {
            Comments.Comment comment = (Comments.Comment) variable;
            // Registering the comment in observable slot 0 before storing it routes its change
            // notifications to onFieldChange and moves the listener off any previous comment.
            updateRegistration(0, comment);
            this.comment = comment;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // fieldId 0 means the whole observed object changed
    private boolean onChangeComment(com.qw.lvd.bean.Comments.Comment Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for specific fields are not handled and return false, so they trigger no
        // rebind. Only a whole-object change redraws the item.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable.
        switch (localFieldId) {
            case 0:
                return onChangeComment((com.qw.lvd.bean.Comments.Comment) object, fieldId);
        }
        return false;
    }
}
