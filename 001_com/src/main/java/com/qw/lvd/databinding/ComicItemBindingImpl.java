/*
 * Renders one SearchRuleData as a comic list row: a cover image plus title, author and source
 * texts. setVariable stores the item and registers it for change notifications. onFieldChange
 * marks it dirty when the whole object reports a change. executeBindings reads the four getters
 * and pushes them into the views. All three paths only set bits in mDirtyFlags and ask for a
 * rebind; the views change only inside executeBindings.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.SearchRuleData;

import binding.ImageBindingAdapter;

public class ComicItemBindingImpl extends ComicItemBinding {

  @NonNull
  public final AppCompatImageView mboundView1;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView mboundView4;

  public long mDirtyFlags = -1L;

  public ComicItemBindingImpl(@NonNull final View root, @Nullable DataBindingComponent bindingComponent) {
    // Five slots with no id map: every view is found by its binding tag, with slot 0 the root and
    // slots 1 to 4 the image and the three texts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private ComicItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything and 0x1 means the SearchRuleData changed; executeBindings
        // tests both with mask 0x3.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      SearchRuleData searchRuleData = (SearchRuleData) variable;
      // Slot 0 routes the object's change callbacks to onFieldChange with localFieldId 0,
      // replacing whatever was registered there before.
      updateRegistration(0, searchRuleData);
      this.mSearchRuleData = searchRuleData;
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
    switch (localFieldId) {
      case 0 :
        return onChangeSearchRuleData((SearchRuleData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchRuleData(
      SearchRuleData SearchRuleData, int fieldId) {
    // Only fieldId 0, a whole-object change, marks the row dirty; notifications naming a single
    // property return false and leave the views as they are.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String searchRuleDataImg = null;
    String searchRuleDataAuthor = null;
    String searchRuleDataTitle = null;
    String searchRuleDataSourceName = null;
    String authorText = null;
    String sourceText = null;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change arriving while the views are being
      // set raises new bits and another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchRuleData searchRuleData = mSearchRuleData;
    if ((dirtyFlags & 0x3L) != 0) {
      if (searchRuleData != null) {
        searchRuleDataAuthor = searchRuleData.getAuthor();
        searchRuleDataImg = searchRuleData.getImg();
        searchRuleDataTitle = searchRuleData.getTitle();
        searchRuleDataSourceName = searchRuleData.getSourceName();
      }
      // Runs even for a null item, passing null to the format resources; for author "Ann" the
      // R.string.author pattern is filled with "Ann".
      authorText = mboundView3.getResources().getString(R.string.author, searchRuleDataAuthor);
      sourceText = mboundView4.getResources().getString(R.string.source, searchRuleDataSourceName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.loadImage(this.mboundView1, searchRuleDataImg, 0, false);
      TextViewBindingAdapter.setText(this.mboundView2, searchRuleDataTitle);
      TextViewBindingAdapter.setText(this.mboundView3, authorText);
      TextViewBindingAdapter.setText(this.mboundView4, sourceText);
    }
  }
}
