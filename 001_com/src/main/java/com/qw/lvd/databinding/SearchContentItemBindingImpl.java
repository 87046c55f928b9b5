/*
 * Binds one search result row: the data's picture, type name and blurb go to a cover image and two
 * text views, while the title view is only located. setVariable keeps the data without registering
 * an observer and sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits and
 * rewrites the three views when either is set, so changes inside the same data object appear only
 * after it is set again.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeTextView;
import com.errpbc.bvh.R;
import com.qw.lvd.bean.SearchBean;

import binding.ImageBindingAdapter;

public class SearchContentItemBindingImpl extends SearchContentItemBinding  {

    /**
     * The title has no binding tag, so its id maps it to slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final ShapeTextView typeNameView;
    @NonNull
    public final TextView blurbView;

    public SearchContentItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 0 is the container, 1 to 3 the bound views found by tag, and 4 the title
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SearchContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            );
        this.container.setTag(null);
        this.coverImage = (AppCompatImageView) bindings[1];
        this.coverImage.setTag(null);
        this.typeNameView = (ShapeTextView) bindings[2];
        this.typeNameView.setTag(null);
        this.blurbView = (TextView) bindings[3];
        this.blurbView.setTag(null);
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
        // 2 is the binding id of the data variable
        if (2 == variableId) {
            // There is no updateRegistration here, matching the base class's observable count of
            // 0.
            this.data = (SearchBean.SearchData) variable;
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
        // Nothing is observed, so no field change can arrive.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the bits under the lock, so a set during binding is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        String dataVodPic = null;
        SearchBean.SearchData data = this.data;
        String dataTypeName = null;
        String dataVodBlurb = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data sends null to all three views, clearing what the row showed before.
                if (data != null) {
                    // read data.vod_pic
                    dataVodPic = data.getVod_pic();
                    // read data.type_name
                    dataTypeName = data.getType_name();
                    // read data.vod_blurb
                    dataVodBlurb = data.getVod_blurb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setVariable alone gives 0x1 & 0x3 = 1, so the image, type name and
            // blurb refresh together.
            ImageBindingAdapter.bindImage(this.coverImage, dataVodPic, false, 2, null, null);
            TextViewBindingAdapter.setText(this.typeNameView, dataTypeName);
            TextViewBindingAdapter.setText(this.blurbView, dataVodBlurb);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
