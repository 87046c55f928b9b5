/*
 * Abstract data-binding class for the settings layout. Two ShapeCheckBox toggles, the clickable
 * LinearLayout rows, a TitleBar and two TextViews are passed to the constructor and kept as public
 * final fields. No variables are bound.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeCheckBox;

/** Views of the settings screen; the layout binds no variables. */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * kg1 and kg2 keep their checked state in the views themselves, not in this binding.
   */
  @NonNull
  public final ShapeCheckBox kg1;

  @NonNull
  public final ShapeCheckBox kg2;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llUesrMz;

  @NonNull
  public final LinearLayout llUesrYhgy;

  @NonNull
  public final LinearLayout llUesrYhxy;

  @NonNull
  public final LinearLayout llUesrYsxy;

  @NonNull
  public final LinearLayout llUpApp;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppCacheSize;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Argument order matches the field order. The six LinearLayout parameters sit next to each
   * other, so a swapped pair would still compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root,
      ShapeCheckBox kg1,
      ShapeCheckBox kg2,
      LinearLayout llClear,
      LinearLayout llUesrMz,
      LinearLayout llUesrYhgy,
      LinearLayout llUesrYhxy,
      LinearLayout llUesrYsxy,
      LinearLayout llUpApp,
      TitleBar titleBar,
      TextView tvAppCacheSize,
      TextView tvAppVersion) {
    // Passes zero observable local fields, since the layout binds no data.
    super(_bindingComponent, _root, 0);
    this.kg1 = kg1;
    this.kg2 = kg2;
    this.llClear = llClear;
    this.llUesrMz = llUesrMz;
    this.llUesrYhgy = llUesrYhgy;
    this.llUesrYhxy = llUesrYhxy;
    this.llUesrYsxy = llUesrYsxy;
    this.llUpApp = llUpApp;
    this.titleBar = titleBar;
    this.tvAppCacheSize = tvAppCacheSize;
    this.tvAppVersion = tvAppVersion;
  }
}
