/*
 * Binds the profile layout's avatar image to the UserInfo variable; every other view is only
 * located, not bound. setUserInfo sets bit 0x1 and invalidateAll sets 0x2, and executeBindings
 * reloads the avatar when either bit is present. Views come from a 15-slot array built by
 * mapBindings.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.qw.lvd.bean.UserInfo;

import binding.ImageBindingAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding {
	
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// Maps 13 ids to slots 2 to 14. Slot 0 is the NestedScrollView root and slot 1 is the
		// avatar, which is found by its tag instead of an id.
		sViewsWithIds.put(R.id.statue_view, 2);
		sViewsWithIds.put(R.id.ll_login, 3);
		sViewsWithIds.put(R.id.tv_login, 4);
		sViewsWithIds.put(R.id.iv_vip, 5);
		sViewsWithIds.put(R.id.tv_time, 6);
		sViewsWithIds.put(R.id.iv_setting, 7);
		sViewsWithIds.put(R.id.fr_notice, 8);
		sViewsWithIds.put(R.id.fr_web, 9);
		sViewsWithIds.put(R.id.ll_record, 10);
		sViewsWithIds.put(R.id.ll_more, 11);
		sViewsWithIds.put(R.id.recycler_record, 12);
		sViewsWithIds.put(R.id.recycler_common, 13);
		sViewsWithIds.put(R.id.fr_ad_content, 14);
	}
	/**
	 * -1 holds every bit until the constructor's invalidateAll sets 0x2.
	 */
	public long mDirtyFlags = -1L;
	
	public FragmentMineBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 15, null, sViewsWithIds));
	}
	
	private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		super(bindingComponent, rootView, (FrameLayout) bindings[14], (ShapeFrameLayout) bindings[8],
				(FrameLayout) bindings[9], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7],
				(AppCompatImageView) bindings[5], (LinearLayout) bindings[3], (ShapeLinearLayout) bindings[10],
				(RecyclerView) bindings[13], (RecyclerView) bindings[12], (View) bindings[2],
				(AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
		// The avatar is the only bound view, so it and the root are the views whose lookup tags
		// get cleared.
		this.avatarView.setTag(null);
		((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
		setRootTag(rootView);
		invalidateAll();
	}
	
	@Override
	public final void setUserInfo(@Nullable UserInfo userInfo) {
		this.userInfo = userInfo;
		synchronized(this) {
			// Locked because executeBindings reads and zeroes the flags under the same monitor.
			mDirtyFlags |= 0x1L;
		}
		// 61 is the same id that setVariable accepts for this property.
		notifyPropertyChanged(61);
		super.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Copying and zeroing under the lock keeps a change made during the pass for the next one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final UserInfo userInfo = this.userInfo;
		final long userInfoDirty = dirtyFlags & 0x3L;
		// The image is read only when a user change or a full rebind is pending; a null user
		// passes a null image value.
		final java.lang.String userInfoImg = userInfoDirty != 0L && userInfo != null ? userInfo.getImg() : null;

		if (userInfoDirty != 0L) {
			// Runs on the first pass and after each setUserInfo, even when the image value is
			// unchanged. The logo drawable is loaded from the avatar's own context and passed as
			// the last argument.
			ImageBindingAdapter.bindImage(this.avatarView, userInfoImg, false, 60, Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.logo));
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean setVariable(int variableId, @Nullable Object variant) {
		boolean variable;
		// Only id 61 is accepted; an object that is not a UserInfo throws ClassCastException.
		if (61 == variableId) {
			this.setUserInfo((UserInfo) variant);
			variable = true;
		} else {
			variable = false;
		}
		return variable;
	}
	
	@Override
	public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
		// The user object is never registered for observation, so edits inside an existing
		// UserInfo are not shown until setUserInfo is called again.
		return false;
	}
}
