/*
 * Fills a poster image and a name text from a Live value. The constructor passes the container and
 * poster to the base type, keeps the name view itself and schedules a first pass. setVariable
 * stores the Live and sets bit 1. executeBindings loads the picture through
 * ImageBindingAdapter.loadImage and sets the name whenever bit 1 or bit 2 is pending.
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

import com.qw.lvd.bean.LiveBean;

import binding.ImageBindingAdapter;

public class LiveItemBindingImpl extends LiveItemBinding {

  public long dirtyFlags = -1L;

  @NonNull
  public final TextView nameView;

  public LiveItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
    // Three slots: the container at 0, the poster at 1 and the name view at 2.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
  }

  // Views are resolved once and handed on to the base constructor
  private LiveItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1]);
    this.container.setTag(null);
    this.posterView.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      // Clearing the flags under the lock keeps any bit set during this pass for the next one.
      dirtyFlags = 0L;
    }
    LiveBean.LiveVideo.Live localLive = this.live;
    String local_vod_pic = null, local_vod_name = null;
    // With a null Live both strings stay null, so the loader receives a null picture and the name
    // view is set to null.
    if ((dirty & 3L) != 0L && localLive != null) {
      local_vod_pic = localLive.getVod_pic();
      local_vod_name = localLive.getVod_name();
    }
    if ((dirty & 3L) != 0L) {
      ImageBindingAdapter.loadImage(this.posterView, local_vod_pic, 0, false);
      TextViewBindingAdapter.setText(this.nameView, local_vod_name);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 2:
        // The value is not registered for observation, so only a new call here triggers a rebind.
        this.live = (LiveBean.LiveVideo.Live) variable;
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
