/*
 * Abstract binding for the path-selection dialog, exposing the close icon and the card
 * RecyclerView; it declares no bindable variables.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectPathDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerCard;

  public SelectPathDialogBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivClose, RecyclerView recyclerCard) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.recyclerCard = recyclerCard;
  }
}
