/*
 * Fills the dialog's count label by formatting the comment_count string resource with
 * commentCount. setVariable with id 16 goes through setCommentCount, which stores the value, sets
 * bit 0x1, notifies id 16 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * clears the bits and reformats the label if either was set; the edit field and send view are only
 * located, never bound.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.errpbc.bvh.R;

public class ReplyCommentDialogBindingImpl extends ReplyCommentDialogBinding  {

    /**
     * The input and send views carry no binding tag, so their ids place them in slots 2 and 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_comment, 2);
        sViewsWithIds.put(R.id.tv_send, 3);
    }
    // views
    @NonNull
    public final TextView commentCountView;

    public ReplyCommentDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root LinearLayout, 1 the count label found by tag, and 2 and 3 the
        // views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ReplyCommentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.commentCountView = (TextView) bindings[1];
        this.commentCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // 16 is the binding id of the commentCount variable
        if (16 == variableId) {
            // Routing through the setter gives direct calls and variable-id calls the same path.
            setCommentCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCommentCount(@Nullable Integer CommentCount) {
        this.commentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 16, the same id that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer commentCount = this.commentCount;
        String javaLangStringFormatTextViewAndroidResStringCommentCountCommentCount = null;

        // This runs on every rebind, including the first one from invalidateAll; before any count
        // is set, the value handed to String.format is null.
        if ((dirtyFlags & 0x3L) != 0) {




                    // read String.format(textView.getResources().getString(R.string.comment_count), commentCount)
                    javaLangStringFormatTextViewAndroidResStringCommentCountCommentCount = String.format(commentCountView.getResources().getString(R.string.comment_count), commentCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the label changes; text typed into the edit field is left as it is.
            TextViewBindingAdapter.setText(this.commentCountView, javaLangStringFormatTextViewAndroidResStringCommentCountCommentCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentCount
        flag 1 (0x2L): null
    flag mapping end*/
}
