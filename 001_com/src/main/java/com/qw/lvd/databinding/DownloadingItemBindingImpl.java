/*
 * Binds one DBDownLoadBean to a download row: a progress bar, a checkable text, a cover image, a
 * formatted title, a state text and a speed text. The bean is registered as an observable, and
 * each property change it reports sets its own dirty bit. executeBindings then refreshes only the
 * views fed by that property. Bit 0x1 stands for the whole bean and bit 0x20 for invalidate-all;
 * every mask contains both bits, so either one rebinds every view.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.FilletImageView;
import com.qw.lvd.bean.DBDownLoadBean;

import binding.ImageBindingAdapter;

import viewbinding.ShowCheckBinding;

public class DownloadingItemBindingImpl extends DownloadingItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The rl_down id maps to slot 7 of the eight-slot array; no field takes that slot here.
    sViewsWithIds.put(R.id.rl_down, 7);
  }

  // views
  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final FilletImageView mboundView2;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final TextView mboundView6;

  public DownloadingItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DownloadingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is the progress bar and slot 0 is the root layout; slots 1, 2, 3, 5 and 6 go to the
    // mboundView fields assigned below.
    super(bindingComponent, root, (ProgressBar) bindings[4],
        (LinearLayout) bindings[0]);
    this.linearLayout.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.welvivio.core.weight.FilletImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets only the invalidate-all bit 0x20, replacing the all-ones start value.
      mDirtyFlags = 0x20L;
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
    // 2 is the id of the bean variable
    if (2 == variableId) {
      DBDownLoadBean Bean = (DBDownLoadBean) variable;
      // Registers the new bean as observable slot 0 and drops any earlier one, so its
      // notifications reach onFieldChange with localFieldId 0.
      updateRegistration(0, Bean);
      this.bean = Bean;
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

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only slot 0 exists; any other slot number returns false and leaves the flags unchanged.
        return onChangeBean((DBDownLoadBean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBean(DBDownLoadBean object,
      int fieldId) {
    // whole bean
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    // progress
    } else if (fieldId == 40) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    // stateName
    } else if (fieldId == 53) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    // downState
    } else if (fieldId == 25) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    // downSpeed
    } else if (fieldId == 24) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Property ids other than these five set no bit and return false. A lone change to checked,
    // showCheck, videoImg, videoTitle or seriesName therefore appears only when the whole-bean or
    // invalidate-all bit is next set.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Takes a snapshot and clears it under the lock, so changes made during binding schedule a new
    // pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanStateName = null;
    int beanDownState = 0;
    java.lang.String beanSeriesName = null;
    boolean booleanBeanDownState3 = false;
    java.lang.String beanDownSpeed = null;
    int beanProgress = 0;
    java.lang.String beanVideoTitle = null;
    boolean beanShowCheck = false;
    DBDownLoadBean bean = this.bean;
    boolean beanChecked = false;
    java.lang.String beanVideoImg = null;
    java.lang.String formatResultDownTitle = null;

    // 0x3f is the union of all six bits, and each inner mask joins one property bit with 0x1 and
    // 0x20.
    if (((dirtyFlags & 0x3fL) != 0)) {

      // 0x31 is downSpeed plus whole bean plus invalidate-all. A speed-only change gives flags
      // 0x10, which matches only this mask and the outer one, so only the speed text is rewritten.
      if (((dirtyFlags & 0x31L) != 0)) {

        if (bean != null) {
          // read bean.downSpeed
          beanDownSpeed = bean.getDownSpeed();
        }
      }
      if (((dirtyFlags & 0x25L) != 0)) {

        if (bean != null) {
          // read bean.stateName
          beanStateName = bean.getStateName();
        }
      }
      if (((dirtyFlags & 0x29L) != 0)) {

        if (bean != null) {
          // read bean.downState
          beanDownState = bean.getDownState();
        }


        // read bean.downState ==3
        booleanBeanDownState3 = (beanDownState) == (3);
      }
      if (((dirtyFlags & 0x23L) != 0)) {

        if (bean != null) {
          // read bean.progress
          beanProgress = bean.getProgress();
        }
      }
      // 0x21 holds no property bit, so these five values and the formatted title are refreshed
      // only on a whole-bean or invalidate-all pass.
      if (((dirtyFlags & 0x21L) != 0)) {

        if (bean != null) {
          // read bean.showCheck
          beanShowCheck = bean.getShowCheck();
          // read bean.videoImg
          beanVideoImg = bean.getVideoImg();
          // read bean.videoTitle
          beanVideoTitle = bean.getVideoTitle();
          // read bean.seriesName
          beanSeriesName = bean.getSeriesName();
          // read bean.checked
          beanChecked = bean.getChecked();
        }

        // read String.format(@androidx.annotation.StringRes int, Object...)
        formatResultDownTitle = java.lang.String.format(this.mboundView3.getResources()
            .getString(R.string.down_title), beanVideoTitle, beanSeriesName
            );
      }
    }
    if ((dirtyFlags & 0x23L) != 0) {
      this.progressBar.setProgress(beanProgress);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // The checked state is applied before the show flag on the same view.
      ShowCheckBinding.bindChecked(this.mboundView1, beanChecked);
      ShowCheckBinding.bindShowCheck(this.mboundView1, beanShowCheck);
      ImageBindingAdapter.loadImage(this.mboundView2, beanVideoImg, 0, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
          formatResultDownTitle);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5,
          beanStateName);
    }
    // mboundView6 takes two bindings: the downState == 3 flag sets its show state here, and the
    // speed text below sets its text. A downState change alone (0x8) updates only the show state.
    if ((dirtyFlags & 0x29L) != 0) {
      ShowCheckBinding.bindShowCheck(this.mboundView6, booleanBeanDownState3);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6,
          beanDownSpeed);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): bean.progress
      flag 2 (0x4L): bean.stateName
      flag 3 (0x8L): bean.downState
      flag 4 (0x10L): bean.downSpeed
      flag 5 (0x20L): null
    flag mapping end*/
}
