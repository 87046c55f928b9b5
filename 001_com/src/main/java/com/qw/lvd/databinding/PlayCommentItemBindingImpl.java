/*
 * Binds one comment row: a Comments.Comment plus user name, comment text and create time strings
 * are copied into the row's text views, enabled states and visibility. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose bits are set. The comment
 * object is also registered for observation in slot 0, so a change it reports sets its bit again
 * through onFieldChange. The constructor clears the tags of the bound views and calls
 * invalidateAll, so the first pass binds everything.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qw.lvd.bean.Comments;

import java.util.List;

import ui.ViewVisibility;

public class PlayCommentItemBindingImpl extends PlayCommentItemBinding {

    /**
     * Maps layout ids of views that carry no binding expression to their slot in the bindings
     * array; slots 13 to 15 are found by id rather than by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.errpbc.bvh.R.id.ll_up, 13);
        sViewsWithIds.put(com.errpbc.bvh.R.id.ll_comment, 14);
        sViewsWithIds.put(com.errpbc.bvh.R.id.ll_down, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Walks the inflated tree once and collects 16 views into an array indexed by their tags and
     * by sViewsWithIds; the private constructor then picks them out by index.
     */
    public PlayCommentItemBindingImpl(@NonNull View root,
                                      @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private PlayCommentItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slot 3 becomes containerLayout in the base class, which is why this class has no
        // mboundView3 field; slot 0 is the row root.
        super(bindingComponent, root, (LinearLayout) bindings[3]);
        final LinearLayout llComment = (LinearLayout) bindings[14];
        final LinearLayout llDown = (LinearLayout) bindings[15];
        final LinearLayout llUp = (LinearLayout) bindings[13];
        // Each bound view has its tag cleared once it is collected, so the tags used for mapping
        // do not stay on the views.
        this.containerLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must come after every
        // field is assigned, because the rebind it schedules reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and every mask in executeBindings includes it, so the next
                // pass rebinds each view group. The field's all-ones start value is replaced by
                // this call from the constructor.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to dirty bits: 14 userName 0x2, 13 commentText 0x4, 2 comment 0x1, 54
        // createTime 0x8. Each branch notifies listeners of its id and asks for a rebind.
        if (14 == variableId) {
            this.mUserName = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (13 == variableId) {
            this.mCommentText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else if (2 == variableId) {
            Comments.Comment comment = (Comments.Comment) variable;
            // Registers the new comment for observation in local slot 0, replacing any earlier
            // one; onFieldChange answers slot 0 by setting bit 0x1.
            updateRegistration(0, comment);
            this.mComment = comment;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (54 == variableId) {
            this.mCreateTime = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
        }
        else {
            // An unknown id leaves the fields and flags untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the comment, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((Comments.Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(Comments.Comment Comment, int fieldId) {
        // field id 0 stands for a change of the whole comment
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
        // Copies and clears the flags in one locked step, so a setter running during the pass sets
        // fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String commentText = mCommentText;
        Comments.Comment comment = mComment;
        java.lang.String createTime = mCreateTime;
        List<Comments.Comment.CommentChild> commentGetCommentChildList = null;
        java.lang.String commentGetCommentName = null;
        java.lang.String commentGetCommentContent = null;
        java.lang.String childCountText = null;
        java.lang.String downCountText = null;
        java.lang.String upCountText = null;
        java.lang.String replyText = null;
        boolean hasChildren = false;
        boolean moreThanTwoChildren = false;
        boolean commentIsDown = false;
        boolean commentIsUp = false;

        // Mask 0x11 is the comment bit or the invalidate bit. With a null comment every derived
        // value keeps its default: counts 0, texts null and both flags false.
        if ((dirtyFlags & 0x11L) != 0) {
                int commentGetCommentUp = 0;
                int commentGetCommentDown = 0;

                if (comment != null) {
                    commentGetCommentUp = comment.getComment_up();
                    commentGetCommentContent = comment.getComment_content();
                    commentIsDown = comment.isDown();
                    commentGetCommentDown = comment.getComment_down();
                    commentGetCommentName = comment.getComment_name();
                    commentIsUp = comment.isUp();
                    commentGetCommentChildList = comment.getComment_child_list();
                }

                upCountText = String.valueOf(commentGetCommentUp);
                downCountText = String.valueOf(commentGetCommentDown);
                // A null child list counts as 0 children.
                int childCount = commentGetCommentChildList != null ? commentGetCommentChildList.size() : 0;
                hasChildren = childCount > 0;
                // The comment_report string is used as a format pattern whose single argument is
                // the child count, for example 3 for three children.
                replyText = String.format(mboundView6.getResources().getString(com.errpbc.bvh.R.string.comment_report), Integer.valueOf(childCount));
                // Worked example: 2 children make hasChildren true but moreThanTwoChildren false,
                // so the container shows and mboundView6 hides. 3 children show both, and 0 hides
                // both.
                moreThanTwoChildren = childCount > 2;
                childCountText = String.valueOf(childCount);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            ViewVisibility.setVisible(this.containerLayout, hasChildren);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentGetCommentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, childCountText);
            // The down and up views only switch their enabled state from isDown and isUp; the
            // counts go to mboundView12 and mboundView9.
            this.mboundView11.setEnabled(commentIsDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, downCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentGetCommentContent);
            ViewVisibility.setVisible(this.mboundView6, moreThanTwoChildren);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, replyText);
            this.mboundView8.setEnabled(commentIsUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, upCountText);
        }
        // Each plain string has its own bit plus 0x10. Setting only userName (0x2) therefore
        // rewrites mboundView5 alone and leaves the comment views as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, createTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
