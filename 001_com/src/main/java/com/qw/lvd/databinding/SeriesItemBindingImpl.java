/*
 * Renders one series entry: the item's title in the text view and an icon loaded from the item's
 * image id, shown only when that id is positive. The item is observed, so its field-change events
 * set dirty bits the same way setVariable does, and executeBindings refreshes only the views those
 * bits touch. Bits: 0x1 means the item was replaced or all of its fields changed, 0x2 means field
 * 23 changed, and 0x4 means a full rebind from invalidateAll.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvivio.vd.bean.PlayBean;

import adapter.TouristAreaAdapter;

import binding.ImageBindingAdapter;

public class SeriesItemBindingImpl extends SeriesItemBinding  {

    @NonNull
    public final AppCompatImageView mboundView1;

    public SeriesItemBindingImpl(@NonNull View root,
                                 @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 the container, 1 the title, 2 the icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SeriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks in executeBindings, so the first pass sets both the
                // title and the icon.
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
        if (2 == variableId) {
            PlayBean.SourceBean.UrlBean Item = (PlayBean.SourceBean.UrlBean) variable;
            // Moves the change listener from any previous item to this one in observed slot 0, so
            // later field notifications from the new item reach onFieldChange.
            updateRegistration(0, Item);
            this.mItem = Item;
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
        // Slot 0 is the item. Field id 0 means all fields changed and sets the same bit as
        // replacing the item. Id 23 sets only 0x2, which refreshes the icon but not the title. Any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 : {
                PlayBean.SourceBean.UrlBean Item = (PlayBean.SourceBean.UrlBean) object;
                switch (fieldId) {
                    case 0: {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    case 23: {
                            synchronized(this) {
                                    mDirtyFlags |= 0x2L;
                            }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item0SeriesTitle = null;
        boolean itemDownImgIdInt01Int0Boolean = false;
        PlayBean.SourceBean.UrlBean item = mItem;
        int itemDownImgId = 0;

        // Any of the three bits refreshes the icon. For example, a downImgId of 0 or a null item
        // hides it, and a downImgId of 5 shows it.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.downImgId
                        itemDownImgId = item.getDownImgId();
                    }
                    itemDownImgIdInt01Int0Boolean = (itemDownImgId) > (0);

            // Mask 0x5 leaves out bit 0x2, so a change to field 23 alone keeps the old title.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.seriesTitle
                        item0SeriesTitle = item.getSeriesTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TouristAreaAdapter.setVisible(this.mboundView1, itemDownImgIdInt01Int0Boolean);
            // The image is loaded with no URL, only the resource id, which is 0 when the item is
            // null.
            ImageBindingAdapter.loadImage(this.mboundView1, (String) null, itemDownImgId, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, item0SeriesTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
