/*
 * Binds a SearchRuleChapterData to a chapter item: its img goes to an image view through
 * ImageBindingAdapter.bindImage, and its chapterTitle goes to the title text. Every view is found
 * by binding tag, so no id map is passed. setVariable sets bit 0x1 and invalidateAll sets bit 0x2,
 * and executeBindings takes and clears them under a lock before writing both values.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.SearchRuleChapterData;

import binding.ImageBindingAdapter;

public class ChapterItemBindingImpl extends ChapterItemBinding {

	// views
	@NonNull
	public final AppCompatImageView chapterImage;

	public ChapterItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// Three slots, all from tags: the root layout at 0, the image at 1 and the title at 2. The
		// null id map means no view is looked up by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}

	private ChapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
				, (LinearLayout) bindings[0]
				, (ShapeTextView) bindings[2]
		);
		// rootLayout and titleText were assigned by the super constructor, so their tags can be
		// cleared here.
		this.rootLayout.setTag(null);
		this.chapterImage = (AppCompatImageView) bindings[1];
		this.chapterImage.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// The first pass binds a null chapter until setVariable supplies one.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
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
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 2 is stored; other ids return false.
		if (2 == variableId) {
			this.mChapter = (SearchRuleChapterData) variable;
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

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): chapter
		flag 1 (0x2L): null
	flag mapping end*/
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Changes to the chapter's fields are not observed, so it must be set again for the view
		// to update.
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SearchRuleChapterData chapter = mChapter;
		String chapterImg = null;
		String chapterChapterTitle = null;

		if ((dirtyFlags & 0x3L) != 0) {


			// With a null chapter, both the image source and the title are null.
			if (chapter != null) {
				// read chapter.img
				chapterImg = chapter.getImg();
				// read chapter.chapterTitle
				chapterChapterTitle = chapter.getChapterTitle();
			}
		}
		// Bit 0x1 after setVariable or bit 0x2 after invalidateAll passes the 0x3 mask.
		if ((dirtyFlags & 0x3L) != 0) {
			ImageBindingAdapter.bindImage(this.chapterImage, chapterImg, true, 0x4, null, null);
			TextViewBindingAdapter.setText(this.titleText, chapterChapterTitle);
		}
	}
}
