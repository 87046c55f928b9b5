/*
 * Binds one content model to a wide row made of a cover image, a title, a blurb and an info line.
 * setVariable stores the model and sets bit 0, and invalidateAll sets bit 1. executeBindings takes
 * and clears both bits under the lock, reads five model fields, and combines the subtitle and
 * class name through a string resource into the info line. hasPendingBindings reports any bit
 * still set.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.FilletImageView;
import com.qw.lvd.bean.NGBean;

import binding.ImageBindingAdapter;

public class NgLandItemBindingImpl extends NgLandItemBinding {

    // views
    @NonNull
    public final FilletImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView blurbText;
    @NonNull
    public final TextView infoText;

    public NgLandItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id map is passed; all five slots come from tags: 0 is the container, 1 the cover, 2
        // the title, 3 the blurb and 4 the info line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private NgLandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and also the container, so the base class keeps it as
        // containerLayout.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.containerLayout.setTag(null);
        this.coverImage = (FilletImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.blurbText = (TextView) bindings[3];
        this.blurbText.setTag(null);
        this.infoText = (TextView) bindings[4];
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh, which the 0x3 test in executeBindings treats
                // like a model change.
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
                // The OR preserves a pending refresh: set after construction, the flags become 0x3
                // and are bound in a single pass.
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
            // Taking the bits and clearing them under one lock lets a model set during binding
            // raise a fresh bit and get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBlurb = null;
        java.lang.String modelPic = null;
        java.lang.String modelSubTitle = null;
        java.lang.String modelClassName = null;
        java.lang.String modelTitle = null;
        com.qw.lvd.bean.NGBean.Content.Model model = this.model;
        java.lang.String novelInfo = null;

        // The format step is inside this block but outside the null check. With a null model it
        // still runs and receives two null arguments.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every read value null, and each one is still written to its
                // view.
                if (model != null) {
                    // read model.blurb
                    modelBlurb = model.getBlurb();
                    // read model.pic
                    modelPic = model.getPic();
                    // read model.sub_title
                    modelSubTitle = model.getSub_title();
                    // read model.class_name
                    modelClassName = model.getClass_name();
                    // read model.title
                    modelTitle = model.getTitle();
                }


            // sub title and class name filled into the novel_tru template
            novelInfo = String.format(this.infoText.getResources().getString(R.string.novel_tru), modelSubTitle, modelClassName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Like the grid item, this passes false as the last image argument.
            ImageBindingAdapter.loadImage(this.coverImage, modelPic, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blurbText, modelBlurb);
            // The info line shows the formatted result, not the raw subtitle or class name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, novelInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
