/*
 * Binds the comment dialog: one Comments.Comment drives the reply label and is passed down to the
 * included header binding. The dirty bits are 0x1 for the comment, 0x2 for the header binding and
 * 0x4 for invalidate-all. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to headItem, so the header is refreshed within the dialog's own pass.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.errpbc.bvh.R;
import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.Comments;

public class CommentDialogBindingImpl extends CommentDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots; the comment_head_item include inside the root (slot 0) becomes the nested binding
    // in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"comment_head_item"},
        new int[] {2},
        new int[] {R.layout.comment_head_item});
    // Views found only by id fill slots 3 to 5; slot 1 is the tagged reply label.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.page_child, 4);
    sViewsWithIds.put(R.id.recycler_choice, 5);
  }

  public long mDirtyFlags = -1L;

  public CommentDialogBindingImpl(@NonNull final View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommentDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[3],
        (CommentHeadItemBinding) bindings[2],
        (PageRefreshLayout) bindings[4],
        (RecyclerView) bindings[5],
        (ShapeTextView) bindings[1])
      ;
    // Makes this dialog the header's containing binding, so the header's rebind requests go
    // through the dialog.
    setContainedBinding(this.headItem);
    ((LinearLayout) bindings[0]).setTag(null);
    this.tvReply.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The header binding is invalidated too, so its next pass rewrites every one of its views.
    headItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending for the dialog.
    if (headItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 goes through setComment; other ids return false.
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
    updateRegistration(0, Comment);
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included header gets the same lifecycle owner.
    headItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeComment((Comments.Comment) object, fieldId);
      case 1 :
        return onChangeHeadItem((CommentHeadItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeComment(Comments.Comment Comment, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeadItem(CommentHeadItemBinding HeadItem,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String comments = null;
    String commentReply = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Comments.Comment comment = mComment;
    // Mask 0x5 covers the comment bit and invalidate-all. A header-only change (0x2) skips this
    // block, since 0x2 & 0x5 is 0, and only executes the header below.
    if ((dirtyFlags & 0x5L) != 0) {


        if (comment != null) {
          // read comment.commentName
          comments = comment.getComment_name();
        }


        // A null comment passes null to the comment_reply pattern.
        commentReply = String.format(tvReply.getResources().getString(R.string.comment_reply), comments);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Handing the comment to the header marks it dirty, and executeBindingsOn runs its pass
      // right after, so both show the same comment.
      this.headItem.setComment(comment);
      TextViewBindingAdapter.setText(this.tvReply, commentReply);
    }
    executeBindingsOn(headItem);
  }
}
