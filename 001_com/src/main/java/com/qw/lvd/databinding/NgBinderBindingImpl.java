/*
 * Binds one content section, made of a model name text, an ad container and a title view, around a
 * list that is found by id. setVariable stores the content and sets bit 0, while invalidateAll
 * sets bit 1. executeBindings takes both bits under the lock, reads the ad, name and type from the
 * content, derives two booleans, and writes the name and the two visibility flags to the views.
 * hasPendingBindings reports whether any bit is still set.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.layout.XUIFrameLayout;
import com.qw.lvd.bean.NGBean;

import app.ui.click.ViewClickBinder;

public class NgBinderBindingImpl extends NgBinderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 of the bindings array is the list, found through this id map; the other slots
        // come from tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.recycler_novel, 4);
    }
    // views
    @NonNull
    public final TextView modelNameText;
    @NonNull
    public final XUIFrameLayout adContainer;

    public NgBinderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root layout, 1 the model name, 2 the title, 3 the ad container and
        // 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NgBinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes the root first and the component last, the reverse of the
        // other base classes shown.
        super(root, (TextView) bindings[2], bindingComponent);
        RecyclerView novelList = (RecyclerView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        this.modelNameText = (TextView) bindings[1];
        this.modelNameText.setTag(null);
        this.adContainer = (XUIFrameLayout) bindings[3];
        this.adContainer.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces a full refresh, and executeBindings' 0x3 mask handles it
                // exactly like a new content.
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
                // The OR keeps a pending refresh bit, so a content set right after construction
                // leaves 0x3 and is bound in one pass.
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
            // Taking the bits and clearing them together under the lock means a content set during
            // binding raises a new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object contentAd = null;
        boolean contentLayoutIsShowAd = false;
        int contentModelType = 0;
        java.lang.String contentModelName = null;
        boolean contentModelTypeEquals0 = false;
        com.qw.lvd.bean.NGBean.Content content = this.content;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null content leaves the ad null and modelType 0, so below the ad container
                // gets false and the title view gets true.
                if (content != null) {
                    // read content.ad
                    contentAd = content.getAd();
                    // read content.modelName
                    contentModelName = content.getModelName();
                    // read content.modelType
                    contentModelType = content.getModelType();
                }


                // Example: a content with modelType 3 and no ad gives false for both flags, while
                // modelType 0 with an ad present gives true for both.
                contentLayoutIsShowAd = (contentAd) != (null);
                contentModelTypeEquals0 = (contentModelType) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameText, contentModelName);
            // Each visibility call receives only a boolean; how that boolean changes the view is
            // decided inside the binder.
            ViewClickBinder.bindVisibility(this.adContainer, contentLayoutIsShowAd);
            ViewClickBinder.bindVisibility(this.titleView, contentModelTypeEquals0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
