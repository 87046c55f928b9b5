/*
 * Shows the series title of a PlayBean.SourceBean.UrlBean in an item row. setVariable with id 2
 * stores the bean, registers it for change callbacks in slot 0 and sets bit 0x1. onFieldChange
 * sets the same bit when the bean reports field id 0, and invalidateAll sets 0x2. When any bit in
 * 0x3 is set, executeBindings reads getSeriesTitle and writes it into seriesTitle, while the image
 * view is only located and never bound.
 */
package com.welvivio.vd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvivio.vd.R;
import com.welvivio.vd.bean.PlayBean;

public class VideoSeriesItemBindingImpl extends VideoSeriesItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_series has an id but no expression, so it lands in slot 2 of the mapped array.
        sViewsWithIds.put(R.id.iv_series, 2);
    }

    public VideoSeriesItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private VideoSeriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the views found through layout tags get their tags cleared; the image in slot 2 was
        // found by id.
        this.container.setTag(null);
        this.seriesTitle.setTag(null);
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
        if (2 == variableId) {
            PlayBean.SourceBean.UrlBean Url = (PlayBean.SourceBean.UrlBean) variable;
            // Registering in slot 0 replaces the earlier bean's registration, so only changes from
            // the current bean reach onFieldChange.
            updateRegistration(0, Url);
            this.url = Url;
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
                // Other field ids return false and cause no rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a set that arrives during binding
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayBean.SourceBean.UrlBean url = this.url;
        String urlSeriesTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null url leaves the title null, so the TextView is cleared rather than keeping
                // the previous row's text.
                if (url != null) {
                    // read url.seriesTitle
                    urlSeriesTitle = url.getSeriesTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.seriesTitle, urlSeriesTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
