/*
 * Binds one chapter entry of a popup list to its row, a cover image and a title text. setVariable
 * stores the chapter and sets a dirty bit; executeBindings later takes and clears the bits under
 * the object's lock and pushes the chapter's image and title into the views. invalidateAll forces
 * the same pass without a new chapter, and hasPendingBindings reports whether any bit is still
 * waiting.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.SearchRuleChapterData;

import binding.ImageBindingAdapter;

public class ChapterPopupItemBindingImpl extends ChapterPopupItemBinding {

    @NonNull
    public final AppCompatImageView coverImage;

    /**
     * Bit 1 marks a new chapter and bit 2 a full invalidation, so the mask 3 in executeBindings
     * covers both. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public ChapterPopupItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings gathers the three tagged views of the layout into an array whose order the
        // private constructor depends on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ChapterPopupItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 0 is the root LinearLayout and slot 2 the title, both kept by the base class; slot
        // 1, the cover image, is stored in this class.
        super(bindingComponent, view, (LinearLayout) views[0], (ShapeTextView) views[2]);
        rootLayout.setTag(null);
        coverImage = (AppCompatImageView) views[1];
        coverImage.setTag(null);
        titleText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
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
    public final boolean setVariable(int fieldId, @Nullable Object value) {
        boolean evaluatedFieldId = true;
        // Only variable id 2 is handled; any other id returns false so the caller knows this
        // layout has no such variable.
        if (2 == fieldId) {
            mChapter = (SearchRuleChapterData) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            evaluatedFieldId = false;
        }
        return evaluatedFieldId;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags inside the lock means a setVariable that arrives
            // during the view updates sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SearchRuleChapterData chapter = this.mChapter;

        String imgValue = null;
        String titleValue = null;
        long dirty = dirtyFlags & 3L;

        // A null chapter leaves both values null, so the views are given null rather than keeping
        // the previous chapter's image and title.
        if (dirty != 0L && null != chapter) {
            imgValue = chapter.getImg();
            titleValue = chapter.getChapterTitle();
        }

        if (dirty != 0L) {
            ImageBindingAdapter.loadImage(coverImage, imgValue, 0, true);
            TextViewBindingAdapter.setText(titleText, titleValue);
        }

    }
}
