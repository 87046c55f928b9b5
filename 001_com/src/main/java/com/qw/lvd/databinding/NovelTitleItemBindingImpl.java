/*
 * Binds a content section header made of a model name text and a title view shown by model type.
 * setVariable stores the content and sets bit 0, and invalidateAll sets bit 1. executeBindings
 * takes and clears the bits under the lock, reads the name and type, and writes the name plus one
 * visibility flag. hasPendingBindings reports any bit still set.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qw.lvd.bean.NGBean;

import app.ui.click.ViewClickBinder;

public class NovelTitleItemBindingImpl extends NovelTitleItemBinding {

    // views
    @NonNull
    public final TextView modelNameText;

    public NovelTitleItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id map is passed; all three slots come from tags: 0 is the root layout, 1 the model
        // name and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private NovelTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.modelNameText = (TextView) bindings[1];
        this.modelNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full refresh, which the 0x3 test below handles like a new
                // content.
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
        // 2 is the id of the bound content variable
        if (2 == variableId) {
            this.content = (NGBean.Content) variable;
            synchronized(this) {
                // The OR keeps any pending refresh bit, so a content set right after construction
                // is bound with it in one pass.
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
            // The snapshot and the reset under one lock make a content set mid-bind raise a new
            // bit rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentModelType = 0;
        java.lang.String contentModelName = null;
        boolean contentModelTypeEquals0 = false;
        com.qw.lvd.bean.NGBean.Content content = this.content;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null content leaves the name null and the type 0, which sets the title flag to
                // true.
                if (content != null) {
                    // read content.modelName
                    contentModelName = content.getModelName();
                    // read content.modelType
                    contentModelType = content.getModelType();
                }


                // Example: modelType 0 gives true and modelType 2 gives false; only an exact 0
                // yields true.
                contentModelTypeEquals0 = (contentModelType) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindVisibility(this.titleView, contentModelTypeEquals0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameText, contentModelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
