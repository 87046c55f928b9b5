/*
 * Binds the person dialog layout: the hint string goes to the input field's hint and the title
 * string to a title text view. Each setter stores its value, sets bit 1 (hint) or bit 2 (title) in
 * dirtyFlags and requests a rebind. executeBindings swaps the flags to zero under the lock and
 * writes only the views whose bits are set, or every view when the full-refresh bit 4 from
 * invalidateAll is set.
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

public class DialogPersonBindingImpl extends DialogPersonBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    @NonNull
    public final TextView titleView;

    static {
        // Only the send view is found by id; the root, title view and input field in slots 0 to 2
        // come from binding tags in the layout.
        viewIdMap.put(R.id.tv_send, 3);
    }

    public DialogPersonBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    // Takes the views found in the inflated layout.
    private DialogPersonBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is the input field and slot 3 the send view, passed to the base constructor in
        // that order.
        super(component, view, (EditText) bindings[2], (TextView) bindings[3]);
        this.inputView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.qw.lvd.databinding.DialogPersonBinding
    public final void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String hint;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String hint2 = this.hint;
        String title2 = this.title;
        // Mask 5 covers the hint bit plus full refresh, and mask 6 the title bit plus full
        // refresh; for example, setTitle alone gives flags 2, so the hint is left as it was.
        long j = 5 & dirtyFlags;
        long j2 = 6 & dirtyFlags;
        if (j != 0) {
            hint = hint2;
            // The hint is set directly on the EditText rather than through a binding adapter.
            this.inputView.setHint(hint);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, title2);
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

    @Override // com.qw.lvd.databinding.DialogPersonBinding
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 15 is the hint id and 57 the title id; unknown ids return false.
        if (15 == variableId) {
            setHint((String) variable);
        } else {
            if (57 != variableId) {
                return false;
            }
            setTitle((String) variable);
        }
        return true;
    }
}
