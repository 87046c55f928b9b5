/*
 * Binds the popup's title string into the text view at slot 1, kept as sortView2. The list and the
 * base class's sortView are found by id and not bound. setTitle, called directly or through
 * setVariable with id 3, sets bit 0x1 and requests a rebind, and executeBindings then writes the
 * title.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public class ChapterPopupBindingImpl extends ChapterPopupBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// tv_sort goes to slot 2 and becomes sortView, while slot 1 comes from its binding tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_sort, 2);
		sViewsWithIds.put(R.id.recycler_chapter, 3);
	}

	// views
	@NonNull
	public final AppCompatTextView sortView2;

	public ChapterPopupBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// Four slots: the root, sortView2, sortView and the list.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private ChapterPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
				, (RecyclerView) bindings[3]
				, (AppCompatTextView) bindings[2]
		);
		((ShapeLinearLayout) bindings[0]).setTag(null);
		this.sortView2 = (AppCompatTextView) bindings[1];
		this.sortView2.setTag(null);
		setRootTag(root);
		// The first pass writes a null title until one is set.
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
		// Only variable id 3 is handled, and it is forwarded to setTitle so both paths set the
		// same bit.
		if (3 == variableId) {
			setTitle((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setTitle(@Nullable String Title) {
		this.mTitle = Title;
		synchronized (this) {
			// Set under the lock executeBindings uses, so a title set during a pass is picked up
			// by the next one.
			mDirtyFlags |= 0x1L;
		}
		// Notifies listeners under id 3, the same id setVariable accepts.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): title
		flag 1 (0x2L): null
	flag mapping end*/
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields, so this never triggers a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String title = mTitle;

		// Either bit rebinds, and the title, null included, is passed straight to
		// TextViewBindingAdapter.setText.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.sortView2, title);
		}
	}
}
