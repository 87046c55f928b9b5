/*
 * Binds the download path dialog: title and message strings go to two text views, and the cancel
 * and confirm views are wired to IndexClickListener instances that call back into onIndexClick
 * with index 1 or 2. Each setter stores its value, sets its bit in dirtyFlags (title 1, listener
 * 2, message 4) and requests a rebind. invalidateAll sets bit 8, which the constructor uses to
 * force the first full pass. executeBindings writes text only for set bits and attaches the click
 * handlers only on a full pass, because the handlers look up the current listener at click time.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.ui.dialog.DownPathDialog;

import app.ui.click.ViewClickBinder;

import app.listener.IndexClickListener;

public class DownPathDialogBindingImpl extends DownPathDialogBinding implements IndexClickListener.OnIndexClickListener {

    /**
     * Only the RecyclerView is found by id, in slot 5; slots 0 to 4 are the root, cancel, title,
     * confirm and message views, found through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView cancelView;

    /**
     * Forwards clicks on the cancel view to onIndexClick with index 1.
     */
    @Nullable
    public final IndexClickListener cancelClickListener;

    /**
     * Forwards clicks on the confirm view to onIndexClick with index 2.
     */
    @Nullable
    public final IndexClickListener confirmClickListener;

    @NonNull
    public final TextView confirmView;
    public long dirtyFlags = -1;

    @NonNull
    public final AppCompatTextView messageView;

    @NonNull
    public final TextView titleView;

    static {
        sViewsWithIds.put(R.id.sysRecycler, 5);
    }

    public DownPathDialogBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Takes the views found in the inflated layout.
    private DownPathDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.cancelView = (TextView) bindings[1];
        this.cancelView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.confirmView = (TextView) bindings[3];
        this.confirmView.setTag(null);
        this.messageView = (AppCompatTextView) bindings[4];
        this.messageView.setTag(null);
        setRootTag(view);
        // The listeners are built before invalidateAll, so they exist when the first
        // executeBindings attaches them.
        this.cancelClickListener = new IndexClickListener(this, 1);
        this.confirmClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override // com.qw.lvd.databinding.DownPathDialogBinding
    public final void setSelectListener(@Nullable DownPathDialog.PathSelectListener selectListener) {
        this.mSelectListener = selectListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // com.qw.lvd.databinding.DownPathDialogBinding
    public final void setMessage(@Nullable String message) {
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String message;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title2 = this.title;
        String message2 = this.message;
        // Mask 9 is the title bit plus full refresh, mask 12 the message bit plus full refresh,
        // and mask 8 full refresh alone; bit 2 from setSelectListener matches none of them. For
        // example, setMessage gives flags 4, so only the message view is rewritten.
        long j = 9 & dirtyFlags;
        long j2 = 0;
        long j3 = 12 & dirtyFlags;
        long j4 = 8 & dirtyFlags;
        // Click handlers are bound once per full refresh; later listener changes need no rebind
        // because onIndexClick reads mSelectListener when the click happens.
        if (j4 != 0) {
            j2 = 8;
        }
        if (j2 != 0) {
            title = title2;
            message = message2;
            ViewClickBinder.setOnClick(this.cancelClickListener, this.cancelView);
            ViewClickBinder.setOnClick(this.confirmClickListener, this.confirmView);
        } else {
            title = title2;
            message = message2;
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.qw.lvd.databinding.DownPathDialogBinding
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
        // 57, 8 and 44 are the generated ids for title, listener and message; any other id returns
        // false.
        if (57 == variableId) {
            setTitle((String) variable);
        } else if (8 == variableId) {
            setSelectListener((DownPathDialog.PathSelectListener) variable);
        } else if (44 == variableId) {
            setMessage((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // app.listener.IndexClickListener.OnIndexClickListener
    public final void onIndexClick(int index) {
        // i acts as a flag for a non-null listener; with no listener set, a click does nothing.
        int i = 1;
        // Index 2 (confirm) reports button 1 to the listener and index 1 (cancel) reports button
        // 0; any other index is ignored.
        if (index != 1) {
            if (index != 2) {
                return;
            }
            DownPathDialog.PathSelectListener pathSelectListener = this.mSelectListener;
            if (pathSelectListener == null) {
                i = 0;
            }
            if (i != 0) {
                pathSelectListener.onButtonClick(1);
                return;
            }
            return;
        }
        DownPathDialog.PathSelectListener pathSelectListener2 = this.mSelectListener;
        if (pathSelectListener2 == null) {
            i = 0;
        }
        if (i != 0) {
            pathSelectListener2.onButtonClick(0);
        }
    }
}
