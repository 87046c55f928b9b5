/*
 * Binds the home screen layout to three variables (a type number, a video record and a category
 * handler) and routes taps on three views to that handler. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 marks the included status bar binding, 0x2 the
 * video record, 0x4 the type, 0x8 the category and 0x10 a full invalidation. The included status
 * bar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.errpbc.bvh.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;
import com.qw.lvd.bean.VideoRecordBean;
import com.qw.lvd.ui.home.HomeFragment;

import app.ui.click.ViewClickBinder;
import app.listener.IndexClickListener;
import kotlin.jvm.internal.Intrinsics;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements IndexClickListener.OnIndexClickListener {
	
	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// One included layout: the status bar height layout sits inside the view at slot 1, and
		// its binding is stored at slot 8 of the 16-slot bindings array.
		sIncludes.setIncludes(1, new String[]{"status_bar_height"}, new int[]{8}, new int[]{R.layout.status_bar_height});
		// Views found by resource id rather than by tag; each id maps to its slot, here 9 through
		// 15.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tv_download, 9);
		sViewsWithIds.put(R.id.tv_history, 10);
		sViewsWithIds.put(R.id.tab_home, 11);
		sViewsWithIds.put(R.id.state_home, 12);
		sViewsWithIds.put(R.id.home_pager, 13);
		sViewsWithIds.put(R.id.ll_real, 14);
		sViewsWithIds.put(R.id.tv_time, 15);
	}
	/**
	 * -1 sets every bit until the constructor's invalidateAll replaces it with 0x10.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final android.widget.LinearLayout containerLayout;
	@NonNull
	public final android.widget.LinearLayout tagLayout;
	@NonNull
	public final com.hjq.shape.view.ShapeTextView actionButton;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView titleText2;
	/**
	 * Click callbacks are built once in the constructor, and each carries the index that
	 * onIndexClick switches on.
	 */
	@Nullable
	public final IndexClickListener callbackTwo;
	@Nullable
	public final IndexClickListener callbackThree;
	@Nullable
	public final IndexClickListener callbackOne;
	
	public FragmentHomeBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		// mapBindings walks the view tree once and fills a 16-element array, placing tagged views,
		// the include and the id-mapped views at their slot numbers.
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 16, sIncludes, sViewsWithIds));
	}
	
	private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		super(bindingComponent, rootView, (ViewPager2) bindings[13], (ShapeLinearLayout) bindings[14], (LinearLayout) bindings[1],
				(StateLayout) bindings[12], (StatusBarHeightBinding) bindings[8], (KDTabLayout) bindings[11],
				(AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (ShapeTextView) bindings[5],
				(AppCompatTextView) bindings[15], (ShapeTextView) bindings[3]);
		// Tags on the bound views are cleared once mapping has found them.
		this.container.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		this.containerLayout = (android.widget.LinearLayout) bindings[2];
		this.containerLayout.setTag(null);
		this.tagLayout = (android.widget.LinearLayout) bindings[4];
		this.tagLayout.setTag(null);
		this.actionButton = (com.hjq.shape.view.ShapeTextView) bindings[6];
		this.actionButton.setTag(null);
		this.titleText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
		this.titleText2.setTag(null);
		// Links the included status bar binding to this one as its container.
		this.setContainedBinding(this.statusBar);
		this.leftButton.setTag(null);
		this.rightButton.setTag(null);
		setRootTag(rootView);
		// listeners
		this.callbackTwo = new IndexClickListener(this, 2);
		this.callbackThree = new IndexClickListener(this, 3);
		this.callbackOne = new IndexClickListener(this, 1);
		// Starts with a full rebind so the first pass sets visibilities, text and click listeners.
		invalidateAll();
	}
	
	@Override
	public final void onIndexClick(int index) {
		// The handler is read at tap time, so a category set after binding is used without a
		// rebind, and a null handler makes the tap do nothing. Index 1 maps to action 0, while 2
		// and 3 pass through unchanged: a tap on rightButton calls dispatchTabAction(0). Any other
		// index is ignored.
		switch (index) {
			case 2: {
				HomeFragment.HomeActionHandler handler;
				handler = this.mCategory;
				if (handler != null) 
					handler.dispatchTabAction(2);
				break;
			}
			case 1: {
				HomeFragment.HomeActionHandler handler;
				handler = this.mCategory;
				if (handler != null) 
					handler.dispatchTabAction(0);
				break;
			}
			case 3: {
				HomeFragment.HomeActionHandler handler;
				handler = this.mCategory;
				if (handler != null) 
					handler.dispatchTabAction(3);
				break;
			}
		}
	}
	
	@Override
	public final void setVideoRecord(@Nullable VideoRecordBean videoRecord) {
		// Registers the record as an observed object under local field 1, so property changes
		// inside it arrive in onFieldChange.
		updateRegistration(1, videoRecord);
		this.mVideoRecord = videoRecord;
		// The flag update is locked because executeBindings reads and clears the flags under the
		// same monitor.
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		// Uses the same id (2) that setVariable accepts for this property, so observers of this
		// binding hear the change.
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	@Override
	public final void setCategory(@Nullable HomeFragment.HomeActionHandler category) {
		this.mCategory = category;
		synchronized(this) {
			// executeBindings never tests bit 0x8; the handler matters only when a tap reads
			// mCategory.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	
	@Override
	public final void setType(@Nullable Integer type) {
		this.mType = type;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(59);
		super.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Copying the flags and zeroing them inside the lock means a change made during this pass
		// sets fresh bits and triggers another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final java.lang.Integer type = this.mType;
		final VideoRecordBean videoRecord = this.mVideoRecord;
		// 0x14 covers the type bit (0x4) and full invalidation (0x10). The false defaults in the
		// else branch are never used, because the view updates below sit under the same test.
		final long typeDirty = dirtyFlags & 0x14L;
		boolean typeEqualsTwo;
		boolean typeEqualsThree;
		boolean typeEqualsOne;
		boolean typeGtZero;
		if (typeDirty != 0L) {
			// A null type unboxes to 0, which hides every type-dependent view. Example: type 3
			// makes containerLayout visible and leaves actionButton as the only one of the three
			// toggles set true; type 1 sets only tagLayout and type 2 only leftButton; type 5
			// shows the container with all three toggles false.
			final int safeUnboxedType = androidx.databinding.ViewDataBinding.safeUnbox(type);
			typeEqualsTwo = safeUnboxedType == 2;
			typeEqualsThree = safeUnboxedType == 3;
			typeEqualsOne = safeUnboxedType == 1;
			typeGtZero = safeUnboxedType > 0;
		} else {
			typeGtZero = false;
			typeEqualsTwo = false;
			typeEqualsThree = false;
			typeEqualsOne = false;
		}

		// 0x12 covers the record bit (0x2) and full invalidation (0x10).
		final long videoRecordDirty = dirtyFlags & 0x12L;
		java.lang.String realLookText;
		if (videoRecordDirty != 0L) {
			java.lang.String videoName;
			java.lang.String seriesName;
			// With no record, both format arguments are null.
			if (videoRecord != null) {
				videoName = videoRecord.getVideoName();
				seriesName = videoRecord.getSeriesName();
			} else {
				seriesName = null;
				videoName = null;
			}
			// Reads real_look from titleText2's resources and formats it with the video name and
			// series name as arguments, in that order.
			realLookText = String.format(this.titleText2.getResources().getString(R.string.real_look), videoName, seriesName);
		} else {
			realLookText = null;
		}

		if (typeDirty != 0L) {
			View containerView = this.containerLayout;
			// only touch the visibility when it differs from the wanted state
			if (!Intrinsics.areEqual(containerView != null ? Boolean.valueOf(containerView.getVisibility() == View.VISIBLE) : null, typeGtZero) && containerView != null) {
				containerView.setVisibility(typeGtZero ? View.VISIBLE : View.INVISIBLE);
			}
			ViewClickBinder.setVisible(this.tagLayout, typeEqualsOne);
			ViewClickBinder.setVisible(this.actionButton, typeEqualsThree);
			ViewClickBinder.setVisible(this.leftButton, typeEqualsTwo);
		}

		// The listeners are final and never replaced, so they are attached only on a full
		// invalidation rather than on every pass.
		if ((dirtyFlags & 0x10L) != 0L) {
			ViewClickBinder.setOnClick(this.callbackThree, this.actionButton);
			ViewClickBinder.setOnClick(this.callbackTwo, this.leftButton);
			ViewClickBinder.setOnClick(this.callbackOne, this.rightButton);
		}

		if (videoRecordDirty != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, realLookText);
		}
		// Runs on every pass whatever the flags, so pending work in the included binding is
		// flushed along with this one.
		androidx.databinding.ViewDataBinding.executeBindingsOn(this.statusBar);
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Also true when only the included binding has work pending.
		if (this.statusBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, because 0x10 alone satisfies every mask tested in
			// executeBindings.
			mDirtyFlags = 0x10L;
		}
		this.statusBar.invalidateAll();
		requestRebind();
	}
	
	@Override
	public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the included binding observes the same lifecycle.
		this.statusBar.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public final boolean setVariable(int variableId, @Nullable Object variant) {
		boolean variable = true;
		// Ids 59, 2 and 8 match the notifyPropertyChanged ids in the setters. An object of the
		// wrong type throws ClassCastException from the cast, and an unknown id returns false.
		if (59 == variableId) {
			this.setType((Integer) variant);
		} else if (2 == variableId) {
			this.setVideoRecord((VideoRecordBean) variant);
		} else if (8 == variableId) {
			this.setCategory((HomeFragment.HomeActionHandler) variant);
		} else {
			variable = false;
		}
		return variable;
	}
	
	@Override
	public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
		// Local field 0 is the status bar and 1 the video record, the slot passed to
		// updateRegistration in setVideoRecord.
		switch(mLocalFieldId) {
			case 0:
				return this.onChangeStatusBar((StatusBarHeightBinding) object, fieldId);
			case 1:
				return this.onChangeVideoRecord((VideoRecordBean) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeStatusBar(StatusBarHeightBinding statusBar, int fieldId) {
		// Only field id 0 marks the binding dirty; any other field id returns false and causes no
		// rebind.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeVideoRecord(VideoRecordBean videoRecord, int fieldId) {
		// Sets the same 0x2 bit as setVideoRecord, so the title text is rebuilt on the next pass.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
}
