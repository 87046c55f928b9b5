/*
 * Binds the comment fragment layout and shows an ad cover image taken from the custom ad variable.
 * setVariable with id 1, or a direct setCustomAd, stores the ad, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it reads the cover string, sets the cover's visibility from whether
 * that string is non-empty, and hands the string to the image adapter.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.errpbc.bvh.R;
import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.ConfigBean;

import app.ui.click.ViewClickBinder;

import binding.ImageBindingAdapter;

public class FragmentCommentBindingImpl extends FragmentCommentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // coverImage is absent here: executeBindings binds it, and it is found at slot 1 through
        // its view tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_comment, 2);
        sViewsWithIds.put(R.id.recycler_common, 3);
        sViewsWithIds.put(R.id.ll_reply, 4);
    }
    public long mDirtyFlags = -1L;

    public FragmentCommentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (ShapeTextView) bindings[4]
            , (PageRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.coverImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It lies inside the 0x3 mask that executeBindings
                // checks, so the cover is rebound even when no ad was ever set.
                mDirtyFlags = 2L;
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
        // Id 1 is the custom ad variable, the same id setCustomAd passes to notifyPropertyChanged;
        // any other id returns false.
        if (1 == variableId) {
            setCustomAd((ConfigBean.CustomAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCustomAd(@Nullable ConfigBean.CustomAd CustomAd) {
        this.mCustomAd = CustomAd;
        // Set under the lock that executeBindings uses to read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        String customAdCover_image = null;
        boolean customAdCover_imageIsEmptyInt0 = false;
        ConfigBean.CustomAd customAd = mCustomAd;

        // Example: a null ad gives a null cover and an empty cover gives length 0, so the flag
        // stays false and the adapter receives null or the empty string. A cover such as "a.jpg"
        // gives length 5, so the flag is true.
        if ((dirtyFlags & 0x3L) != 0) {
                if (customAd != null) {
                    customAdCover_image = customAd.getCover_image();
                }

                // the cover is only shown when the ad has an image
                customAdCover_imageIsEmptyInt0 = (customAdCover_image != null ? customAdCover_image.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.setVisible(this.coverImage, customAdCover_imageIsEmptyInt0);
            ImageBindingAdapter.bindImage(this.coverImage, customAdCover_image, false, null, null, null);
        }
    }
}
