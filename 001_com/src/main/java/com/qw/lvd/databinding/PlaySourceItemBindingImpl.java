/*
 * Binds a SourceBean to a title text, where the bean's title fills the text and its selectSource
 * flag sets the text's selected state. setVariable stores and observes the source. Field changes
 * on the source set bits in mDirtyFlags through onChangeSource. executeBindings snapshots and
 * clears those bits, then writes the text and the selection only when their bits are set.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaySourceItemBindingImpl extends PlaySourceItemBinding  {

    /* flag mapping
        flag 0 (0x1L): source
        flag 1 (0x2L): source.selectSource
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public PlaySourceItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots and no id map: container at 0, title at 1.
        this(bindingComponent, root, com.qw.lvd.databinding.PlaySourceItemBindingImpl.mapBindings(bindingComponent, root, 2, null, null));
    }
    private PlaySourceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with the invalidate bit 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 2 is the source; other ids return false.
        if (2 == variableId) {
            com.welvivio.vd.bean.PlayBean.SourceBean source = (com.welvivio.vd.bean.PlayBean.SourceBean) variable;
            updateRegistration(0, source);
            this.mSource = source;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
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
                return onChangeSource((com.welvivio.vd.bean.PlayBean.SourceBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (whole object) sets 0x1, and 47 (selectSource) sets 0x2. Any other property id is
     * ignored and returns false.
     */
    private boolean onChangeSource(com.welvivio.vd.bean.PlayBean.SourceBean source, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset happen together under the lock, so bits set by a concurrent
            // change survive for the next pass.
            mDirtyFlags = 0;
        }
        com.welvivio.vd.bean.PlayBean.SourceBean source = mSource;
        java.lang.String sourceSourceTitle = null;
        boolean sourceSelectSource = false;

        // 0x7 covers every bit, so the selection is re-read on any change. A null source leaves it
        // false.
        if ((dirtyFlags & 0x7L) != 0) {
                if (source != null) {
                    sourceSelectSource = source.getSelectSource();
                }
            // 0x5 is source or invalidate-all. A change to selectSource alone (0x2 & 0x5 == 0)
            // leaves the title text untouched.
            if ((dirtyFlags & 0x5L) != 0) {
                if (source != null) {
                    sourceSourceTitle = source.getSourceTitle();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.titleView.setSelected(sourceSelectSource);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sourceSourceTitle);
        }
    }
}
