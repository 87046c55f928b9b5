/*
 * Declares the binding for a popup with two seek bars, a switch and two text labels, held as final
 * fields. It has no variables and no observable slots, so it serves only as typed view access.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PopupSkipPtBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block; nothing in this class reads it.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final SeekBar timeSeek;

  @NonNull
  public final SeekBar widthSeek;

  @NonNull
  public final SwitchCompat bottomSwitch;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView widthLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order differs from the slot order in the implementation's id map, so its casts
   * must follow this order, not the map.
   */
  public PopupSkipPtBinding(Object _bindingComponent, View _root,
      SeekBar timeSeek, SeekBar widthSeek, SwitchCompat bottomSwitch, TextView timeLabel,
      TextView widthLabel) {
    super(_bindingComponent, _root, 0);
    this.timeSeek = timeSeek;
    this.widthSeek = widthSeek;
    this.bottomSwitch = bottomSwitch;
    this.timeLabel = timeLabel;
    this.widthLabel = widthLabel;
  }

  public static PopupSkipPtBinding bind(View view) {
    // Binds an already inflated view with the default component, for the popup_skip_pt layout id.
    return (PopupSkipPtBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_skip_pt);
  }
}
