/*
 * Renders one feedback entry into five text views: a title, a time, and three views that are shown
 * only when the content is non-empty. setVariable stores the Feedback and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the instance lock
 * and, if either bit is set, reads the four strings once and writes text and visibility.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.qw.lvd.bean.FeedData;

import app.ui.click.ViewClickBinder;

public class ItemFeedBindingImpl extends ItemFeedBinding {

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 2. A value of zero means the
     * views already reflect the current Feedback.
     */
    public long mDirtyFlags = -1L;

    public ItemFeedBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent
    ) {
        // Six slots: 0 is the root ShapeLinearLayout, and 1 to 5 are the text views in the order
        // they are bound below.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, null, null));
    }

    private ItemFeedBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The base class declares no view fields, so only the component and the root are passed
        // up.
        super(bindingComponent, _root);
        ((ShapeLinearLayout) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        setRootTag(_root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. The Feedback is stored directly with no observer, and a value of
        // another type throws ClassCastException.
        if (2 == variableId) {
            this.mFeedback = (FeedData.Feedback) variable;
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
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackContent = null;
        java.lang.String feedbackTitle = null;
        java.lang.String feedbackTime = null;
        FeedData.Feedback feedback = mFeedback;
        boolean hasContent = false;
        java.lang.String feedbackHftime = null;

        // Example: content "ok" gives length 2 and hasContent true. Null content, or a null
        // Feedback, gives 0 and hides views 3, 4 and 5.
        if ((dirtyFlags & 0x3L) != 0) {
            if (feedback != null) {
                feedbackContent = feedback.getContent();
                feedbackTitle = feedback.getTitle();
                feedbackTime = feedback.getTime();
                feedbackHftime = feedback.getHftime();
            }

            hasContent = (feedbackContent != null ? feedbackContent.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, feedbackTitle);
            TextViewBindingAdapter.setText(this.mboundView2, feedbackTime);
            // View 3 only has its visibility bound; its text is never set here.
            ViewClickBinder.setVisible(this.mboundView3, hasContent);
            ViewClickBinder.setVisible(this.mboundView4, hasContent);
            TextViewBindingAdapter.setText(this.mboundView4, feedbackContent);
            // The Hftime value in view 5 is shown or hidden by the content check, not by whether
            // Hftime itself is empty.
            ViewClickBinder.setVisible(this.mboundView5, hasContent);
            TextViewBindingAdapter.setText(this.mboundView5, feedbackHftime);
        }
    }
}
