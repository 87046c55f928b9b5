/*
 * Renders one Recommend into an image view and a text view. The constructor maps the three views,
 * clears their tags and calls invalidateAll. setVariable stores the Recommend and sets dirty bit
 * 0x1. executeBindings then takes and clears the flags under the instance lock and, if either bit
 * is set, pushes the type image and type name into the views. The three methods share mDirtyFlags
 * through that lock.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qw.lvd.bean.Recommend;

import binding.ImageBindingAdapter;

public class HomeRecommendItemBindingImpl extends HomeRecommendItemBinding {

    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * Bit 0x1 means the Recommend changed and bit 0x2 means everything must be rebound. The
     * initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public HomeRecommendItemBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent
    ) {
        // Three slots: index 0 is the root layout, 1 the image and 2 the text. The two nulls mean
        // no included layouts and no views located only by id.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 3, null, null));
    }

    private HomeRecommendItemBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, (LinearLayout) bindings[0]);
        // Clears the tag that mapBindings used to find each view, once the view has been taken
        // from the array.
        rootLayout.setTag(null);
        mboundView1 = (AppCompatImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(_root);
        // Sets the flags to 2 and schedules the first rebind, so the views are filled even before
        // any Recommend is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false and changes nothing, and a value that
        // is not a Recommend throws ClassCastException.
        if (2 == variableId) {
            this.recommend = (Recommend) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendTypeName = null;
        Recommend recommend = this.recommend;
        java.lang.String recommendTypeImg = null;

        // Example: a fresh binding has flags 2, so 2 & 3 = 2 and the views are filled. After
        // setVariable alone the flags are 1, which also passes. A null Recommend leaves both
        // strings null, so the image and text are set from null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (recommend != null) {
                recommendTypeName = recommend.getType_name();
                recommendTypeImg = recommend.getType_img();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, recommendTypeImg, 0, false);
            TextViewBindingAdapter.setText(this.mboundView2, recommendTypeName);
        }
    }
}
