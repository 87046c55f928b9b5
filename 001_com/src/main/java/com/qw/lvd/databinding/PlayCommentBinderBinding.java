/*
 * Base binding for the play-page comment block, which declares no bindable variables and no
 * tracked fields.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayCommentBinderBinding extends ViewDataBinding {

  public PlayCommentBinderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
