/*
 * Binds one custom ad entry to an image and a title inside a LinearLayout root. setVariable stores
 * the ad and sets a dirty bit, and invalidateAll sets the full-rebind bit. Both then ask the
 * framework to schedule executeBindings, which takes and clears the bits under the object lock and
 * writes the ad's cover image and name into the two views. The ad is not watched for field
 * changes, so a changed ad must be set again before it is redrawn.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qw.lvd.bean.ConfigBean;

import binding.ImageBindingAdapter;

public class CustomadItemBindingImpl extends CustomadItemBinding {

    // 0x1: customAd changed, 0x2: full rebind requested
    public long dirtyFlags = -1;
    @NonNull
    public final AppCompatImageView adImage;
    @NonNull
    public final AppCompatTextView adTitle;

    public CustomadItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings gathers three views into slots 0 to 2 (root, image, title), with no include
        // layouts and no id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CustomadItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((LinearLayout) bindings[0]));
        // The tags the layout used to mark bound views are cleared once those views have been
        // mapped.
        this.rootLayout.setTag(null);
        this.adImage = (AppCompatImageView) bindings[1];
        this.adImage.setTag(null);
        this.adTitle = (AppCompatTextView) bindings[2];
        this.adTitle.setTag(null);
        this.setRootTag(view);

        // Sets the full-rebind bit so that the first executeBindings fills both views.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        java.lang.String customAdGetName = null;
        java.lang.String customAdGetCoverImage = null;

        long dirtyFlags;
        // The bits are copied and zeroed inside the lock, so a setVariable that runs during this
        // pass sets a new bit that is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.qw.lvd.bean.ConfigBean.CustomAd customAd = this.mCustomAd;

        // Mask 3 covers both bits, so a new ad (0x1) or a full rebind (0x2) refreshes both views.
        // With a null ad both strings stay null and are written as null.
        if ((dirtyFlags & 3L) != 0) {
            if ((dirtyFlags & 3L) != 0) {
                if (customAd != null) {
                    customAdGetName = customAd.getName();
                }
                if (customAd != null) {
                    customAdGetCoverImage = customAd.getCover_image();
                }
            }
        }

        if ((dirtyFlags & 3L) != 0) {

            // The cover URL goes to the image adapter with the constant arguments shown, and a
            // null URL is passed through unchanged.
            ImageBindingAdapter.bindImage(this.adImage, customAdGetCoverImage, false, 6, null,
                    null);
        }
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.adTitle, customAdGetName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Any other id leaves the state untouched
        // and returns false.
        if (2 == variableId) {
            this.mCustomAd = (ConfigBean.CustomAd) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so there are no field changes to react to.
        return false;
    }
}
