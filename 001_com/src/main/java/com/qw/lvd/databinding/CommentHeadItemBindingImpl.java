/*
 * Binds the comment header: avatar, name, content, time, and up and down counts with activated
 * states, all read from one Comments.Comment. setComment registers the comment in observed slot 0
 * and sets bit 0x1. onFieldChange sets the same bit on a whole-object change, and invalidateAll
 * sets 0x2. When either bit is set, executeBindings rewrites all views from the comment's getters.
 * The dialog binding pushes its comment in through setComment.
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

import com.errpbc.bvh.R;
import com.welvivio.core.weight.CircleImageView;
import com.qw.lvd.bean.Comments;

import binding.ImageBindingAdapter;

public class CommentHeadItemBindingImpl extends CommentHeadItemBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Views found only by id take slots 7 to 10, after the tagged slots 0 to 6.
        sViewIds.put(R.id.llOpt, 7);
        sViewIds.put(R.id.ivShare, 8);
        sViewIds.put(R.id.ivInput, 9);
        sViewIds.put(R.id.ivMore, 10);
    }

    public CommentHeadItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private CommentHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9, the input icon found by id, is handed to the base class; slots 7, 8 and 10 are
        // only cast locally.
        super(bindingComponent, root, (CircleImageView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // views bound by id that have no field of their own
        AppCompatImageView moreButton = (AppCompatImageView) bindings[10];
        AppCompatImageView shareButton = (AppCompatImageView) bindings[8];
        LinearLayout optionsLayout = (LinearLayout) bindings[7];
        // Binding markers are cleared from each tagged view and from the root once they are
        // mapped.
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvAnnoying.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvFavorite.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit, which the 0x3 mask in
                // executeBindings picks up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes through setComment; any other id returns false.
        if (2 == variableId) {
            setComment((Comments.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setComment(@Nullable Comments.Comment Comment) {
        // Registering slot 0 makes the comment's change callbacks reach onFieldChange as
        // localFieldId 0, replacing the previous registration.
        updateRegistration(0, Comment);
        this.Comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear that property 2 changed before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((Comments.Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(Comments.Comment Comment, int fieldId) {
        // Only a whole-object change (fieldId 0) raises the dirty bit; a named-property
        // notification returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String CommentContent = null;
        boolean CommentFavorite = false;
        String CommentHeadPic = null;
        String StringValueOfCommentComcommentDownCommentDown = null;
        String CommentCommentName = null;
        String StringValueOfCommentComcommentUpCommentUp = null;
        boolean CommentAnnoying = false;
        String CommentTime = null;
        int CommentComcommentUp = 0;
        int CommentComcommentDown = 0;
        synchronized(this) {
            // Read and clear under the lock, so bits raised mid-pass lead to another pass rather
            // than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comments.Comment Comment = this.Comment;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves the texts null, the counts 0 and the flags false.
                if (Comment != null) {
                    // read Comment.commentContent
                    CommentContent = Comment.getComment_content();
                    // read Comment.favorite
                    CommentFavorite = Comment.getFavorite();
                    // read Comment.headPic
                    CommentHeadPic = Comment.getHead_pic();
                    // read Comment.commentDown
                    CommentComcommentDown = Comment.getComment_down();
                    // read Comment.commentName
                    CommentCommentName = Comment.getComment_name();
                    // read Comment.commentUp
                    CommentComcommentUp = Comment.getComment_up();
                    // read Comment.annoying
                    CommentAnnoying = Comment.getAnnoying();
                    // read Comment.time
                    CommentTime = Comment.getTime();
                }


                // read String.valueOf(Comment.commentDown)
                StringValueOfCommentComcommentDownCommentDown = String.valueOf(CommentComcommentDown);
                // read String.valueOf(Comment.commentUp)
                StringValueOfCommentComcommentUpCommentUp = String.valueOf(CommentComcommentUp);
        }
        // Either dirty bit refreshes every view. Counts go through String.valueOf, so 3 down votes
        // show "3" on tvAnnoying and a null comment shows "0".
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar comes from head_pic, with the logo drawable passed as the adapter's last
            // argument.
            ImageBindingAdapter.bindImage(this.avatar, CommentHeadPic, false, null, null, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.logo));
            // The down count goes to tvAnnoying and the up count to tvFavorite.
            TextViewBindingAdapter.setText(this.tvAnnoying, StringValueOfCommentComcommentDownCommentDown);
            TextViewBindingAdapter.setText(this.tvContent, CommentContent);
            TextViewBindingAdapter.setText(this.tvDate, CommentTime);
            TextViewBindingAdapter.setText(this.tvFavorite, StringValueOfCommentComcommentUpCommentUp);
            TextViewBindingAdapter.setText(this.tvName, CommentCommentName);
            // The activated state of both count views follows the annoying and favorite flags,
            // under an API level 11 check.
            if (getBuildSdkInt() >= 11) {
                this.tvAnnoying.setActivated(CommentAnnoying);
                this.tvFavorite.setActivated(CommentFavorite);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
