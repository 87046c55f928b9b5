/*
 * Holds a typed reference to each view of the settings dialog layout. A subclass supplies the
 * views through the protected constructor; they are set once there and then read by dialog code
 * through the public fields.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Views of the player settings dialog; the layout binds no variables. */
public abstract class DialogSettingBinding extends ViewDataBinding {
  /**
   * Each field is final and marked non-null, so code reading it after construction needs no null
   * check.
   */
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llTp;

  @NonNull
  public final LinearLayout llWindow;

  /**
   * This binding only holds the views; ranges, listeners and text are set by whatever code uses
   * it.
   */
  @NonNull
  public final SeekBar seekT;

  @NonNull
  public final SeekBar seekW;

  @NonNull
  public final AppCompatImageView smallCollect;

  @NonNull
  public final TextView tv169;

  @NonNull
  public final TextView tv43;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvNoClose;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPlay30;

  @NonNull
  public final TextView tvPlay60;

  @NonNull
  public final TextView tvPlay90;

  @NonNull
  public final TextView tvPlayHard;

  @NonNull
  public final TextView tvPlayNow;

  @NonNull
  public final TextView tvPlaySoft;

  @NonNull
  public final TextView tvPlayTwo;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvProxyClose;

  @NonNull
  public final TextView tvProxyOpen;

  @NonNull
  public final TextView tvSkipT;

  @NonNull
  public final TextView tvSkipW;

  /**
   * Most parameters share the type TextView, so the caller must pass them in exactly this order.
   * Swapping two would still compile but would bind each field to the wrong view.
   */
  protected DialogSettingBinding(Object _bindingComponent, View _root,
      LinearLayout llCollect,
      LinearLayout llDown,
      LinearLayout llTp,
      LinearLayout llWindow,
      SeekBar seekT,
      SeekBar seekW,
      AppCompatImageView smallCollect,
      TextView tv169,
      TextView tv43,
      TextView tvCenter,
      TextView tvDefault,
      TextView tvMatch,
      TextView tvNoClose,
      TextView tvOriginal,
      TextView tvPlay30,
      TextView tvPlay60,
      TextView tvPlay90,
      TextView tvPlayHard,
      TextView tvPlayNow,
      TextView tvPlaySoft,
      TextView tvPlayTwo,
      TextView tvProxy,
      TextView tvProxyClose,
      TextView tvProxyOpen,
      TextView tvSkipT,
      TextView tvSkipW) {
    // The third argument tells ViewDataBinding how many observable local fields to watch; with 0
    // it keeps no observers.
    super(_bindingComponent, _root, 0);
    // Fields are assigned in declaration order, matching the parameters one to one.
    this.llCollect = llCollect;
    this.llDown = llDown;
    this.llTp = llTp;
    this.llWindow = llWindow;
    this.seekT = seekT;
    this.seekW = seekW;
    this.smallCollect = smallCollect;
    this.tv169 = tv169;
    this.tv43 = tv43;
    this.tvCenter = tvCenter;
    this.tvDefault = tvDefault;
    this.tvMatch = tvMatch;
    this.tvNoClose = tvNoClose;
    this.tvOriginal = tvOriginal;
    this.tvPlay30 = tvPlay30;
    this.tvPlay60 = tvPlay60;
    this.tvPlay90 = tvPlay90;
    this.tvPlayHard = tvPlayHard;
    this.tvPlayNow = tvPlayNow;
    this.tvPlaySoft = tvPlaySoft;
    this.tvPlayTwo = tvPlayTwo;
    this.tvProxy = tvProxy;
    this.tvProxyClose = tvProxyClose;
    this.tvProxyOpen = tvProxyOpen;
    this.tvSkipT = tvSkipT;
    this.tvSkipW = tvSkipW;
  }
}
