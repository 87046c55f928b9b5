/*
 * Binds one content model to a grid cell made of a cover image, a title and a subtitle.
 * setVariable stores the model and sets bit 0, and invalidateAll sets bit 1. executeBindings takes
 * and clears both bits under the lock, reads the picture, title and subtitle, and writes them to
 * the three views. hasPendingBindings reports whether any bit remains set.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.core.weight.FilletImageView;
import com.qw.lvd.bean.NGBean;

import binding.ImageBindingAdapter;

public class NgGridItemBindingImpl extends NgGridItemBinding {

    // views
    @NonNull
    public final FilletImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subTitleText;

    public NgGridItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id map is passed, so all four slots are found by tag: 0 is the container, 1 the
        // cover, 2 the title and 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private NgGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root layout and the container, so the base class keeps it and the
        // next line clears its tag.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.containerLayout.setTag(null);
        this.coverImage = (FilletImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subTitleText = (TextView) bindings[3];
        this.subTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) requests a full refresh, which the 0x3 test in executeBindings
                // handles like a new model.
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
        // 2 is the id of the bound model variable
        if (2 == variableId) {
            this.model = (NGBean.Content.Model) variable;
            synchronized(this) {
                // ORing keeps any refresh bit already set; right after construction this gives
                // 0x3, and one pass binds both.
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
            // The snapshot and the reset share one lock, so a model set while the views are being
            // written triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPic = null;
        com.qw.lvd.bean.NGBean.Content.Model model = this.model;
        java.lang.String modelSub_title = null;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, and they are still written, so the
                // views receive null values.
                if (model != null) {
                    // read model.pic
                    modelPic = model.getPic();
                    // read model.sub_title
                    modelSub_title = model.getSub_title();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This image call passes false as its last argument, while the banner card passes true
            // for it.
            ImageBindingAdapter.loadImage(this.coverImage, modelPic, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, modelSub_title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
