/*
 * Binds one FeedData.Feedback to a feedback row. Title, time, content and hftime go to four text
 * views, and a container's show state follows whether the content is non-empty. setVariable stores
 * the feedback and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings rewrites all five
 * views when either bit is set. The feedback is not registered as an observable, so edits to its
 * fields appear only after setVariable or invalidateAll is called again.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.errpbc.bvh.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.welvivio.core.weight.CircleImageView;

import viewbinding.ShowCheckBinding;

public class FeedbackItemBindingImpl extends FeedbackItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The iv_header and tv_title ids map to slots 6 and 7, which the constructor passes on as
    // avatarImage and replyView.
    sViewsWithIds.put(R.id.iv_header, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
  }

  // views
  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final ShapeLinearLayout mboundView3;

  @NonNull
  public final TextView mboundView4;

  @NonNull
  public final TextView mboundView5;

  public FeedbackItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FeedbackItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (CircleImageView) bindings[6],
        (TextView) bindings[7]);
    ((ShapeLinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with only the invalidate-all bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is the id of the feedback variable
    if (2 == variableId) {
      this.feedback = (com.qw.lvd.bean.FeedData.Feedback) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable slot is in use.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reads and zeroes the flags together under the lock, so a change arriving mid-pass sets new
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int feedbackContentLength = 0;
    com.qw.lvd.bean.FeedData.Feedback feedback = this.feedback;
    java.lang.String feedbackHftime = null;
    java.lang.String feedbackTitle = null;
    java.lang.String feedbackContent = null;
    java.lang.String feedbackTime = null;
    boolean feedbackIsShow = false;
    // 0x3 joins the feedback bit and the invalidate-all bit, so either one triggers a full
    // recompute.
    if ((dirtyFlags & 0x3L) != 0) {

      if (feedback != null) {
        // read feedback.content
        feedbackContent = feedback.getContent();
        // read feedback.title
        feedbackTitle = feedback.getTitle();
        // read feedback.time
        feedbackTime = feedback.getTime();
        // read feedback.hftime
        feedbackHftime = feedback.getHftime();
      }


      // A null content, or a null feedback, leaves the length at 0.
      if (feedbackContent != null) {
        // read feedback.content.length()
        feedbackContentLength = feedbackContent.length();
      }

      // read feedback.content.length() > 0
      feedbackIsShow = feedbackContentLength > 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
          feedbackTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedbackTime);
      // The container's show state follows feedbackIsShow, set in the same pass as the content
      // text below.
      ShowCheckBinding.bindShowCheck(this.mboundView3, feedbackIsShow);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
          feedbackContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5,
          feedbackHftime);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feedback
      flag 1 (0x2L): null
    flag mapping end*/
}
