/*
 * Binds a VerLand to an item with a title row and an optional head card. The title row shows when
 * type_name is non-empty, the icon inside it when icon is non-empty, and the head card when
 * is_head is true. The card's cover, name and remarks come from head_land. setVariable and
 * invalidateAll set dirty bits and request a rebind, and executeBindings takes the bits under a
 * lock and pushes all values in one pass.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.HeadLand;
import com.qw.lvd.bean.VerLand;

import binding.ImageBindingAdapter;
import app.ui.click.ViewClickBinder;

public class BinderVerLandItemBindingImpl extends BinderVerLandItemBinding {

	/**
	 * Only the list (slot 8) and the ad container (slot 9) are found by id. Slots 0 to 7 come from
	 * the layout's binding tags.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rec_home_item, 8);
		sViewsWithIds.put(R.id.ad_container, 9);
	}

	// views
	@NonNull
	public final LinearLayout titleLayout;
	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final AppCompatImageView coverView;
	@NonNull
	public final AppCompatTextView nameText;
	@NonNull
	public final AppCompatTextView remarksText;

	public BinderVerLandItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// Ten slots in all, with slot 0 being the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	private BinderVerLandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
				, (FrameLayout) bindings[9]
				, (FrameLayout) bindings[4]
				, (RecyclerView) bindings[8]
				, (TextView) bindings[3]
		);
		// headLayout and titleView were assigned by the super constructor, so their tags can be
		// cleared before the subclass fields are set.
		this.headLayout.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		this.titleLayout = (LinearLayout) bindings[1];
		this.titleLayout.setTag(null);
		this.iconView = (AppCompatImageView) bindings[2];
		this.iconView.setTag(null);
		this.coverView = (AppCompatImageView) bindings[5];
		this.coverView.setTag(null);
		this.nameText = (AppCompatTextView) bindings[6];
		this.nameText.setTag(null);
		this.remarksText = (AppCompatTextView) bindings[7];
		this.remarksText.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		// The initial bit 0x2 makes the first pass bind every view as if VerLand were null.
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
		// Variable id 2 is the only one stored; other ids return false.
		if (2 == variableId) {
			this.mVerLand = (VerLand) variable;
			synchronized (this) {
				// Marked under the lock that executeBindings takes, so a new VerLand arriving
				// mid-pass still triggers another pass.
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
		flag 0 (0x1L): verLand
		flag 1 (0x2L): null
	flag mapping end*/
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Fields inside VerLand or its HeadLand are not observed, so a change in them shows only
		// after setVariable is called again.
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Taking and zeroing the flags together means bits set after this point are left for
			// the next pass.
			mDirtyFlags = 0;
		}
		VerLand verLand = mVerLand;
		String verLandIcon = null;
		boolean verLandIsHead = false;
		String verLandType_name = null;
		String verLandHead_landVodPicSlide = null;
		String verLandHead_landVodRemarks = null;
		String verLandHead_landVodName = null;
		boolean hasIcon = false;
		boolean hasTypeName = false;

		if ((dirtyFlags & 0x3L) != 0) {
			HeadLand verLandHead_land = null;

			// With a null VerLand all locals keep their defaults: false, null and zero lengths.
			// The head card, title row and icon are hidden and every text is set to null.
			if (verLand != null) {
				// read verLand.icon
				verLandIcon = verLand.getIcon();
				// read verLand.isHead
				verLandIsHead = verLand.is_head();
				// read verLand.type_name
				verLandType_name = verLand.getType_name();
				// read verLand.head_land
				verLandHead_land = verLand.getHead_land();
			}

			int iconLength = verLandIcon != null ? verLandIcon.length() : 0;
			int typeNameLength = verLandType_name != null ? verLandType_name.length() : 0;

			// A VerLand without head_land leaves cover, name and remarks null even when is_head is
			// true.
			if (verLandHead_land != null) {
				// read verLand.head_land.vod_pic_slide
				verLandHead_landVodPicSlide = verLandHead_land.getVod_pic_slide();
				// read verLand.head_land.vod_remarks
				verLandHead_landVodRemarks = verLandHead_land.getVod_remarks();
				// read verLand.head_land.vod_name
				verLandHead_landVodName = verLandHead_land.getVod_name();
			}

			// For example, a four-character type_name gives 4 > 0 and shows the title row.
			hasIcon = iconLength > 0;
			hasTypeName = typeNameLength > 0;
		}
		// Bit 0x1 (new VerLand) or bit 0x2 (full invalidate) rebinds all eight view values
		// together.
		if ((dirtyFlags & 0x3L) != 0) {
			ViewClickBinder.setVisible(this.headLayout, verLandIsHead);
			ViewClickBinder.setVisible(this.titleLayout, hasTypeName);
			ViewClickBinder.setVisible(this.iconView, hasIcon);
			// The icon load runs whether or not hasIcon is true.
			ImageBindingAdapter.loadImage(this.iconView, verLandIcon, 0, false);
			ImageBindingAdapter.bindImage(this.coverView, verLandHead_landVodPicSlide, false, 0x8, null, null);
			TextViewBindingAdapter.setText(this.nameText, verLandHead_landVodName);
			TextViewBindingAdapter.setText(this.remarksText, verLandHead_landVodRemarks);
			TextViewBindingAdapter.setText(this.titleView, verLandType_name);
		}
	}
}
