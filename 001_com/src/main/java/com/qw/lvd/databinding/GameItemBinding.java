/*
 * Base for the game list item binding: exposes the root LinearLayout and keeps the GameBean that
 * the generated subclass reads when it binds.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.GameBean;

public abstract class GameItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout rootLayout;
  // variables
  @Bindable
  protected GameBean mGame;

  public GameItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
