/*
 * Binds a VerticalList's type_name to a single text view. The list and ad container are found by
 * id and passed to the base class unbound. setVariable and invalidateAll set dirty bits and
 * request a rebind, and executeBindings takes the bits under a lock and writes the text.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.VerticalList;

public class BinderVerticalItemBindingImpl extends BinderVerticalItemBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slots 2 and 3 come from ids, while slot 1, the text, comes from its binding tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rec_home_item, 2);
		sViewsWithIds.put(R.id.ad_container, 3);
	}

	// views
	@NonNull
	public final TextView typeNameText;

	public BinderVerticalItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// Four slots: the root, the text, the list and the ad container.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private BinderVerticalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
				, (FrameLayout) bindings[3]
				, (RecyclerView) bindings[2]
		);
		((LinearLayout) bindings[0]).setTag(null);
		this.typeNameText = (TextView) bindings[1];
		this.typeNameText.setTag(null);
		setRootTag(root);
		// The initial bit 0x2 makes the first pass set the text to null until a VerticalList
		// arrives.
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
		// Only variable id 2 is stored; anything else returns false.
		if (2 == variableId) {
			this.mVerticalList = (VerticalList) variable;
			synchronized (this) {
				// Guarded by the same lock executeBindings uses, so the bit cannot be lost between
				// its read and its reset.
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
		flag 0 (0x1L): verticalList
		flag 1 (0x2L): null
	flag mapping end*/
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// type_name changes inside the bean are not observed, so only a new setVariable call
		// updates the text.
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		VerticalList verticalList = mVerticalList;
		String verticalListType_name = null;

		// Either bit of 0x3 recomputes the name. With a null VerticalList, the text is set to
		// null.
		if ((dirtyFlags & 0x3L) != 0) {


			if (verticalList != null) {
				// read verticalList.type_name
				verticalListType_name = verticalList.getType_name();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.typeNameText, verticalListType_name);
		}
	}
}
