/*
 * Binds the system screen: text from mText is written into an inner text view, and a click
 * listener is attached to tvText. The setters record the value, set a dirty bit, notify observers
 * and request a rebind. executeBindings then applies only the parts whose bits are set. Clicks
 * come back through onIndexClick, which reads the current click handler at that moment, so setting
 * a new handler needs no rebinding of the listener.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.ui.novel.local.SystemFragment;

import app.ui.click.ViewClickBinder;

import app.listener.IndexClickListener;

public class FragmentSystemBindingImpl extends FragmentSystemBinding implements IndexClickListener.OnIndexClickListener {
  @Nullable
  public static final SparseIntArray viewIds;

  /**
   * Bit 0x1 marks text changed, 0x2 a new click handler, and 0x4 a full invalidation. It starts at
   * all ones until invalidateAll sets it to 0x4.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final AppCompatTextView mboundView1;

  @Nullable
  public final IndexClickListener clickCallback;

  static {
    viewIds = new android.util.SparseIntArray();
    // Only the list is found by id, in slot 3. Slots 1 and 2, tvText and mboundView1, are located
    // by the mapping without an entry here.
    viewIds.put(R.id.sysRecycler, 3);
  }

  public FragmentSystemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private FragmentSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (RecyclerView) views[3],
        (AppCompatTextView) views[1]);
    ((LinearLayout) views[0]).setTag(null);
    // This view, not tvText, receives mText in executeBindings.
    this.mboundView1 = (AppCompatTextView) views[2];
    this.mboundView1.setTag(null);
    this.tvText.setTag(null);
    setRootTag(root);
    // Created once with this binding as its OnIndexClickListener and index 1. onIndexClick ignores
    // the index.
    this.clickCallback = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 rather than ORing drops any pending 0x1 or 0x2. That is harmless, because
        // the 0x5 mask rebinds the text whenever 0x4 is set.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 43 routes to setText and id 60 to setClickHandler. Any other id returns false, so the
    // caller knows the variable was not taken.
    if (43 == variableId) {
      setText((String) variable);
    }
    else if (60 == variableId) {
      setClickHandler((SystemFragment.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      // ORed in under the lock so a concurrent executeBindings, which reads and clears the flags,
      // cannot lose this bit.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public final void setClickHandler(@Nullable SystemFragment.ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String text = mText;

    // The mask 0x5 rebinds the text after setText or a full invalidation. For example, after
    // setText("a") the flags are 0x1, and 0x1 & 0x5 is nonzero, so the text is set, while 0x1 &
    // 0x4 is zero, so the click listener is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, text);
    }
    // The listener is attached only on a full invalidation. A new click handler sets 0x2, which
    // matches neither mask, so it triggers no view work.
    if ((dirtyFlags & 0x4L) != 0) {
        ViewClickBinder.bindClick(clickCallback, this.tvText);
    }
  }

  @Override
  public final void onIndexClick(int _index) {
    // localize variables for thread safety
    SystemFragment.ClickHandler clickHandler = mClickHandler;
    // A null handler makes the click do nothing. Otherwise the handler's fragment is passed to
    // SystemFragment.restoreHistory.
    boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {
      SystemFragment.restoreHistory(clickHandler.getFragment());
    }
  }
}
