/*
 * Exposes the one RecyclerView of its layout as seriesRecycler. The layout has no variables and
 * nothing observed, so super gets 0.
 */
package com.welvivio.vd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSeriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView seriesRecycler;

  public DialogSeriesFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView seriesRecycler) {
    super(_bindingComponent, _root, 0);
    this.seriesRecycler = seriesRecycler;
  }
}
