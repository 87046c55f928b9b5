/*
 * Binds one series entry of a play list, where a UrlBean item drives a title text, that text's
 * selected state and an optional download icon. Callers hand the item to setVariable, which stores
 * it and registers it as an observable. Later property changes on the item reach onFieldChange,
 * which sets dirty bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * object lock, then refreshes only the views whose inputs changed.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.click.ViewClickBinder;

import binding.ImageBindingAdapter;

public class PlaySeriesItemBindingImpl extends PlaySeriesItemBinding  {

    /**
     * Icon view at bindings slot 2. It is shown or hidden, and loaded, from the item's download
     * image id.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selectSeries
        flag 2 (0x4L): item.downImgId
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public PlaySeriesItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots are collected from the layout: root frame at 0, title text at 1 and icon at
        // 2. No id map is passed, so every slot is found without one.
        this(bindingComponent, root, com.qw.lvd.databinding.PlaySeriesItemBindingImpl.mapBindings(bindingComponent, root, 3, null, null));
    }
    private PlaySeriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (com.hjq.shape.layout.ShapeFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        // The tags used to locate these views are cleared once the views are captured.
        this.flRoot.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The field starts at -1, with all bits set. invalidateAll replaces that with just the
        // invalidate-all bit 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable id 2 is the item. Any other id returns false, so the caller knows the value was
        // not applied.
        if (2 == variableId) {
            com.welvivio.vd.bean.PlayBean.SourceBean.UrlBean item = (com.welvivio.vd.bean.PlayBean.SourceBean.UrlBean) variable;
            // Registers the item as observed at local field 0, replacing any earlier one, so its
            // property notifications are routed to onFieldChange.
            updateRegistration(0, item);
            this.mItem = item;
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
                return onChangeItem((com.welvivio.vd.bean.PlayBean.SourceBean.UrlBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole item changed and sets bit 0x1. Ids 46 and 23 set 0x2
     * (selectSeries) and 0x4 (downImgId). Other ids return false and leave the flags alone.
     */
    private boolean onChangeItem(com.welvivio.vd.bean.PlayBean.SourceBean.UrlBean item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step, so bits set by a change that arrives
        // during the bind are kept for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDownImgId = 0;
        boolean itemHasDownImg = false;
        com.welvivio.vd.bean.PlayBean.SourceBean.UrlBean item = mItem;
        java.lang.String itemSeriesTitle = null;
        boolean itemSelectSeries = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is item, downImgId or invalidate-all (0x1 | 0x4 | 0x8). A change that touches
            // only selectSeries (0x2) skips the icon.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    itemDownImgId = item.getDownImgId();
                }
                // With a null item the id stays 0, so the icon is hidden; any positive id, say 5,
                // makes it visible.
                itemHasDownImg = itemDownImgId > 0;
            }
            // 0x9 is item or invalidate-all. The title has no bit of its own, so only a whole-item
            // change (field id 0) or setting the item again refreshes the text.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    itemSeriesTitle = item.getSeriesTitle();
                }
            }
            // 0xb adds the selectSeries bit to item and invalidate-all.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    itemSelectSeries = item.getSelectSeries();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewClickBinder.setVisible(this.mboundView2, itemHasDownImg);
            // The load runs even when the icon is hidden, and an id of 0 is passed through
            // unchanged.
            ImageBindingAdapter.loadImage(this.mboundView2, null, itemDownImgId, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.titleText.setSelected(itemSelectSeries);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemSeriesTitle);
        }
    }
}
