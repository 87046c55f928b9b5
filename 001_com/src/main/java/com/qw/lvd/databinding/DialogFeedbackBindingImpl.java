/*
 * Binds a feedback dialog layout: a title string and an Integer position feed two text views,
 * while the comment input and send views are handed to the base class. Each setter stores its
 * value, ORs its bit into dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set. Bit 1 is the title, bit
 * 2 the position, and bit 4 marks a full refresh; invalidateAll sets bit 4, and the constructor
 * calls it so the first pass writes every view.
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

public class DialogFeedbackBindingImpl extends DialogFeedbackBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView countView;

    static {
        viewIdMap.put(R.id.edit_comment, 3);
        viewIdMap.put(R.id.tv_send, 4);
    }

    public DialogFeedbackBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    // Takes the views found in the inflated layout.
    private DialogFeedbackBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 is the comment EditText and slot 4 the send TextView; the setTag(null) calls that
        // follow clear the layout tags mapBindings used to find each view.
        super(component, view, (EditText) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.qw.lvd.databinding.DialogFeedbackBinding
    public final void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        Integer position;
        String countStr = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title2 = this.title;
        Integer position2 = this.position;
        // Example: after only setTitle, dirtyFlags is 1, so j is 1 and j2 is 0 and only the title
        // view is written; after invalidateAll both masks hit bit 4.
        long j = 5 & dirtyFlags;
        long j2 = 6 & dirtyFlags;
        if (j2 != 0) {
            title = title2;
            position = position2;
            // The count text is built by formatting the comment_count string resource with the
            // position.
            countStr = String.format(this.countView.getResources().getString(R.string.comment_count), position);
        } else {
            title = title2;
            position = position2;
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.countView, countStr);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.qw.lvd.databinding.DialogFeedbackBinding
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 57 and 16 are the generated ids for title and position; any other id returns false,
        // so the caller learns this binding has no such variable.
        if (57 == variableId) {
            setTitle((String) variable);
        } else {
            if (16 != variableId) {
                return false;
            }
            setPosition((Integer) variable);
        }
        return true;
    }
}
