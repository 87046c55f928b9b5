/*
 * Wires the retry dialog binding: mapBindings fills a five-slot array, the constructor casts the
 * slots into the parent's views and creates two ClickCallback objects with ids 2 and 1, and
 * executeBindings attaches them to tvChange and tvRetry through ViewClickBinder. The dirty flags
 * split the work: 0x2 comes from invalidateAll and is the only bit that reattaches the clicks,
 * while 0x1 comes from setDialogBean, which stores the handler, notifies observers of property 8
 * and requests a rebind.
 */
package com.qw.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.qw.novel.R;
import com.qw.novel.dialog.DialogRetryBook;

import callback.ClickCallback;

import app.ui.click.ViewClickBinder;

public class DialogRetryBookBindingImpl extends DialogRetryBookBinding implements ClickCallback.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this table; the constructor still reads them as tvRetry
        // and tvChange and clears their tags.
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
    }
    @Nullable
    public final ClickCallback mCallback2;
    @Nullable
    public final ClickCallback mCallback1;

    public DialogRetryBookBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogRetryBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        this.tvChange.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        // The ids tell the two callbacks apart: executeBindings gives the one with id 2 to
        // tvChange and the one with id 1 to tvRetry, so swapping them swaps which callback each
        // view gets.
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // Placed after both callbacks are created so the 0x2 rebind it schedules has them to
        // attach.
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
        // 8 is the binding id of the dialog bean variable
        if (8 == variableId) {
            setDialogBean((DialogRetryBook.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDialogBean(@Nullable DialogRetryBook.ClickHandler DialogBean) {
        this.mDialogBean = DialogBean;
        synchronized(this) {
            // Bit 0x1 never satisfies the 0x2 test in executeBindings (0x1 & 0x2 = 0), so changing
            // only the handler runs a rebind pass that attaches nothing new.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Flags are copied and cleared under the lock, so a setter call arriving during the
            // pass marks a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, so the first pass attaches both callbacks;
        // later passes triggered only by setDialogBean skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setOnClick(mCallback2, this.tvChange);
            ViewClickBinder.setOnClick(mCallback1, this.tvRetry);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogBean
        flag 1 (0x2L): null
    flag mapping end*/
}
