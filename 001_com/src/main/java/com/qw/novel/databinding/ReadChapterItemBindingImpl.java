/*
 * Binds one chapter row: the constructor casts the mapped views, setVariable with id 2 stores a
 * NovelTxtChapter and marks flag 0x1, and executeBindings copies the chapter's title into
 * titleText. The mask 0x3 covers both the 0x1 variable bit and the 0x2 bit set by invalidateAll,
 * so either a new chapter or a full invalidation rewrites the text.
 */
package com.qw.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qw.novel.R;
import com.qw.novel.bean.NovelTxtChapter;

public class ReadChapterItemBindingImpl extends ReadChapterItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    public ReadChapterItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, titleText at 1, and the two id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ReadChapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        AppCompatImageView tagView = (AppCompatImageView) bindings[2];
        View lineView = (View) bindings[3];
        // Clears the tags on the root and title views before setRootTag registers this binding on
        // the root.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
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
        // 2 is the binding id of the chapter variable
        if (2 == variableId) {
            this.mChapter = (NovelTxtChapter) variable;
            // The lock guards only the flag update; the field write above is outside it, and the
            // rebind request makes the new chapter appear on the next pass.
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
            // Copying and then zeroing under the lock means a chapter set in the middle of a pass
            // leaves 0x1 set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String chapterTitle = null;
        // Reads the field once into a local so both checks below see the same chapter.
        NovelTxtChapter chapter = mChapter;

        // Example: right after construction the flags are 0x2 and mChapter is null, so
        // chapterTitle stays null and null is passed to setText; after setVariable(2, chapter) the
        // flags include 0x1 and the text becomes chapter.getTitle().
        if ((dirtyFlags & 0x3L) != 0) {
                if (chapter != null) {
                    // read chapter.title
                    chapterTitle = chapter.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, chapterTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapter
        flag 1 (0x2L): null
    flag mapping end*/
}
