/*
 * Shows a LiveVideo's live name in a text view inside a card, and it observes the video for
 * changes. setVariable registers the video as observed field 0, stores it and sets dirty bit 1.
 * When the video reports a change, onFieldChange sets the same bit and the base class schedules a
 * pass. executeBindings then reads the name and writes it to the text view.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.qw.lvd.bean.LiveBean;

public class LiveBinderBindingImpl extends LiveBinderBinding {

  public long dirtyFlags = -1L;
  @NonNull
  public final TextView liveNameText;

  public LiveBinderBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
    // Two slots: the card at 0 and the text view at 1.
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
  }

  // Views are resolved once and handed on to the base constructor
  private LiveBinderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (MaterialCardView) bindings[0]);
    this.cardView.setTag(null);
    this.liveNameText = (TextView) bindings[1];
    this.liveNameText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    LiveBean.LiveVideo localLiveVideo = this.liveVideo;
    String local_live_name = null;
    if ((dirty & 3L) != 0L && localLiveVideo != null) {
      local_live_name = localLiveVideo.getLive_name();
    }
    if ((dirty & 3L) != 0L) {
      TextViewBindingAdapter.setText(this.liveNameText, local_live_name);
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
        LiveBean.LiveVideo video = (LiveBean.LiveVideo) variable;
        // Registering before storing replaces any listener held on a previous video, so only the
        // current video can mark this binding dirty.
        updateRegistration(0, video);
        this.liveVideo = video;
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        break;
      default:
        // An unknown id leaves the binding unchanged and reports false.
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the registered video, is tracked.
    if (localFieldId != 0) {
      return false;
    }
    LiveBean.LiveVideo changedVideo = (LiveBean.LiveVideo) object;
    // field id 0 stands for any property of the observed video
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      // Returning true lets the base class request the rebind; this method does not call
      // requestRebind itself.
      return true;
    }
    return false;
  }
}
