/*
 * Renders one grid cell: an image from the bean's resource id and the bean's title. setVariable
 * sets bit 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings refresh both views
 * from the current bean.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qw.lvd.bean.UserGirdBean;

public class UserGirdItemBindingImpl extends UserGirdItemBinding  {

    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;

    public UserGirdItemBindingImpl(@NonNull View root,
                                   @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 the root layout, 1 the image, 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private UserGirdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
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
        // Any id other than 2 returns false. The bean's fields are not observed, so edits appear
        // only after it is set again or invalidateAll runs.
        if (2 == variableId) {
            this.mGridItem = (UserGirdBean) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserGirdBean gridItem = mGridItem;
        String gridItemTitle = null;
        int gridItemImgId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the title stays null and the image id stays 0.
                if (gridItem != null) {
                    // read gridItem.title
                    gridItemTitle = gridItem.getTitle();
                    // read gridItem.imgId
                    gridItemImgId = gridItem.getImgId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // show the item's image resource
            AppCompatImageView imageView = this.mboundView1;
            // The boxed id comes from an int and so is never null; the resource is set on every
            // pass through this block, with 0 when the bean is null.
            Number imgId = gridItemImgId;
            if (imgId != null) {
                int intValue = imgId.intValue();
                if (imageView != null) {
                    imageView.setImageResource(intValue);
                }
            }
            TextViewBindingAdapter.setText(this.mboundView2, gridItemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
