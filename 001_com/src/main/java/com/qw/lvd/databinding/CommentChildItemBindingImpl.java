/*
 * Binds one reply comment (Comments.Comment) to a row: avatar image, name, content, time, and up
 * and down counts with their activated states. setVariable stores the comment, registers it in
 * observed slot 0 and raises bit 0x1. A whole-object change notification raises the same bit
 * through onFieldChange. When 0x1 or the invalidate-all bit 0x2 is set, executeBindings snapshots
 * the flags, reads every getter and writes every view in one pass.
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

public class CommentChildItemBindingImpl extends CommentChildItemBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Views with ids but no binding tags take slots 7 to 9, after the seven tagged slots 0 to
        // 6.
        sViewIds.put(R.id.llOpt, 7);
        sViewIds.put(R.id.ivShare, 8);
        sViewIds.put(R.id.ivMore, 9);
    }

    public CommentChildItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }
    private CommentChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // views bound by id that have no field of their own
        AppCompatImageView moreButton = (AppCompatImageView) bindings[9];
        AppCompatImageView shareButton = (AppCompatImageView) bindings[8];
        LinearLayout optionsLayout = (LinearLayout) bindings[7];
        // Each tagged view has its binding marker cleared once mapped, and the root in slot 0 is
        // cleared the same way.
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
                // Only the invalidate-all bit is left; the 0x3 mask in executeBindings includes
                // it, so the next pass rewrites every view.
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
        // Id 2 is the comment variable; any other id returns false, so the caller knows the value
        // was not consumed.
        if (2 == variableId) {
            Comments.Comment comment = (Comments.Comment) variable;
            updateRegistration(0, comment);
            this.comment = comment;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding hear that property 2 changed before the rebind is
            // scheduled.
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((Comments.Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(Comments.Comment comment, int fieldId) {
        // fieldId 0 means the whole comment changed; a single-property notification returns false
        // and raises no bit, so the row is not refreshed until the next whole change or
        // invalidateAll.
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
        String commentCommentContent = null;
        boolean commentFavorite = false;
        String commentHeadPic = null;
        String stringValueOfCommentCommentDown = null;
        String commentCommentName = null;
        String stringValueOfCommentCommentUp = null;
        boolean commentAnnoying = false;
        String commentTime = null;
        int commentCommentUp = 0;
        int commentCommentDown = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during the pass schedule a fresh
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comments.Comment comment = this.comment;
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null comment the strings stay null, both counts stay 0 and both flags stay
            // false.
            if (comment != null) {
                // read comment.commentContent
                commentCommentContent = comment.getComment_content();
                // read comment.favorite
                commentFavorite = comment.getFavorite();
                // read comment.headPic
                commentHeadPic = comment.getHead_pic();
                // read comment.commentDown
                commentCommentDown = comment.getComment_down();
                // read comment.commentName
                commentCommentName = comment.getComment_name();
                // read comment.commentUp
                commentCommentUp = comment.getComment_up();
                // read comment.annoying
                commentAnnoying = comment.getAnnoying();
                // read comment.time
                commentTime = comment.getTime();
            }


            // read String.valueOf(comment.commentDown)
            stringValueOfCommentCommentDown = String.valueOf(commentCommentDown);
            // read String.valueOf(comment.commentUp)
            stringValueOfCommentCommentUp = String.valueOf(commentCommentUp);
        }
        // Same mask as above: any dirty state refreshes all six views together, never a subset.
        // The count texts come from String.valueOf, so 12 up votes show as "12" and a null comment
        // shows "0".
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is loaded from head_pic, with the logo drawable handed to the adapter as
            // its last argument.
            ImageBindingAdapter.bindImage(this.avatar, commentHeadPic, false, null, null, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.logo));
            // The down count goes to tvAnnoying and the up count to tvFavorite.
            TextViewBindingAdapter.setText(this.tvAnnoying, stringValueOfCommentCommentDown);
            TextViewBindingAdapter.setText(this.tvContent, commentCommentContent);
            TextViewBindingAdapter.setText(this.tvDate, commentTime);
            TextViewBindingAdapter.setText(this.tvFavorite, stringValueOfCommentCommentUp);
            TextViewBindingAdapter.setText(this.tvName, commentCommentName);
            if (getBuildSdkInt() >= 11) {
                // The annoying and favorite flags set the activated state of the matching count
                // views, under an API level 11 check.
                this.tvAnnoying.setActivated(commentAnnoying);
                this.tvFavorite.setActivated(commentFavorite);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
