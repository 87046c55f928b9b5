/*
 * Binds one FileTxtBean to a file row: a local marker, an icon, a name, a size, a checkable view
 * and a time text. The bean is watched as observable slot 0. A whole-bean notice sets bit 0x1, a
 * fileCheck notice sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings rewrites every
 * view for 0x1 or 0x4, but for 0x2 alone it only reapplies the checked state, so toggling a
 * selection leaves the other views untouched.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.qw.lvd.bean.novel.FileTxtBean;

import viewbinding.ShowCheckBinding;

public class FileTxtItemBindingImpl extends FileTxtItemBinding {

  // views
  @NonNull
  public final AppCompatTextView mboundView2;

  @NonNull
  public final AppCompatTextView mboundView6;

  public FileTxtItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no id map, so no view is looked up by id and all seven slots come from the layout's
    // tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private FileTxtItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 0 for the item layout, 1 for the icon, 3 for the local text, 4 for the name
    // and 5 for the size; slots 2 and 6 fill the two fields below.
    super(bindingComponent, root, (AppCompatTextView) bindings[3],
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[5],
        (RelativeLayout) bindings[0]);
    this.localText.setTag(null);
    this.iconImage.setTag(null);
    this.nameText.setTag(null);
    this.sizeText.setTag(null);
    this.itemLayout.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with just the invalidate-all bit 0x4.
      mDirtyFlags = 0x4L;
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
    // 2 is the id of the file variable
    if (2 == variableId) {
      FileTxtBean file = (FileTxtBean) variable;
      // Registers the new bean as observable slot 0 and drops any earlier one, so its change
      // notices reach onFieldChange.
      updateRegistration(0, file);
      this.file = file;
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
        return onChangeFile((FileTxtBean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFile(FileTxtBean object, int fieldId) {
    // whole file
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    // fileCheck
    } else if (fieldId == 27) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Any other property id sets no bit and returns false. A lone change to the name, size, time
    // or img therefore appears only after bit 0x1 or 0x4 is set.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fileFileName = null;
    boolean fileLocal = false;
    boolean fileCheckShow = false;
    boolean fileFileCheck = false;
    com.qw.lvd.bean.novel.FileTxtBean file = this.file;
    java.lang.String fileFileTime = null;
    java.lang.String fileFileSize = null;
    java.lang.Number fileImg = null;

    if ((dirtyFlags & 0x7L) != 0) {

      // 0x5 is the whole-bean bit plus invalidate-all, so a fileCheck-only change (flags 0x2)
      // skips this block.
      if (((dirtyFlags & 0x5L) != 0)) {

        if (file != null) {
          // read file.fileName
          fileFileName = file.getFileName();
          // read file.local
          fileLocal = file.isLocal();
          // read file.fileCheckShow
          fileCheckShow = file.getFileCheckShow();
          // read file.img
          fileImg = file.getImg();
          // read file.fileTime
          fileFileTime = file.getFileTime();
          // read file.fileSize
          fileFileSize = file.getFileSize();
        }
      }

      // fileCheck is read whenever any bit is set, so a fileCheck-only pass still gets the current
      // value; with a null bean it stays false.
      if (file != null) {
        // read file.fileCheck
        fileFileCheck = file.getFileCheck();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ShowCheckBinding.bindShowCheck(this.localText, fileLocal);
      // With a null bean or a null img, the icon is left as it was instead of being cleared.
      if (fileImg != null) {
        this.iconImage.setImageResource(fileImg.intValue());
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fileFileName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, fileFileSize);
      // The show flag of mboundView2 is set here, before its checked state below.
      ShowCheckBinding.bindShowCheck(this.mboundView2, fileCheckShow);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6,
          fileFileTime);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // For example, selecting a file gives flags 0x2: 0x2 & 0x7 is nonzero, so this line runs,
      // while 0x2 & 0x5 is zero, so the block above was skipped.
      ShowCheckBinding.bindChecked(this.mboundView2, fileFileCheck);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): file
      flag 1 (0x2L): file.fileCheck
      flag 2 (0x4L): null
    flag mapping end*/
}
