/*
 * Holds typed references to the danmaku settings dialog's views, assigned once by the protected
 * constructor that a subclass calls. Five settings share a name stem across a SeekBar and a
 * TextView: alpha, line, size, speed and stoke. The rest are image views, text views, an EditText,
 * a RelativeLayout and the scroll view.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/** Views of the danmaku settings dialog; the layout binds no variables. */
public abstract class DmSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomDanmuIv;

  /**
   * Each Sb/Tv pair is only held here; its range, listener and text come from the code using the
   * binding.
   */
  @NonNull
  public final SeekBar danmuAlphaSb;

  @NonNull
  public final TextView danmuAlphaTv;

  @NonNull
  public final SeekBar danmuLineSb;

  @NonNull
  public final TextView danmuLineTv;

  @NonNull
  public final SeekBar danmuSizeSb;

  @NonNull
  public final TextView danmuSizeTv;

  @NonNull
  public final SeekBar danmuSpeedSb;

  @NonNull
  public final TextView danmuSpeedTv;

  @NonNull
  public final SeekBar danmuStokeSb;

  @NonNull
  public final TextView danmuStokeTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView keywordBlockTv;

  @NonNull
  public final ImageView mobileDanmuIv;

  @NonNull
  public final TextView numberAutoLimitTv;

  /**
   * This is the only editable view, so its text is whatever the user typed and may be empty.
   */
  @NonNull
  public final EditText numberInputLimitEt;

  @NonNull
  public final RelativeLayout numberLimitRl;

  @NonNull
  public final TextView numberNoLimitTv;

  @NonNull
  public final ImageView topDanmuIv;

  @NonNull
  public final TextView tvResetDm;

  /**
   * Views arrive in this order, with scrollView between danmuStokeTv and keywordBlockTv.
   * Same-typed neighbours such as the ImageViews would compile in any order, so the caller must
   * keep this one.
   */
  protected DmSettingDialogBinding(Object _bindingComponent, View _root,
      ImageView bottomDanmuIv,
      SeekBar danmuAlphaSb,
      TextView danmuAlphaTv,
      SeekBar danmuLineSb,
      TextView danmuLineTv,
      SeekBar danmuSizeSb,
      TextView danmuSizeTv,
      SeekBar danmuSpeedSb,
      TextView danmuSpeedTv,
      SeekBar danmuStokeSb,
      TextView danmuStokeTv,
      NestedScrollView scrollView,
      TextView keywordBlockTv,
      ImageView mobileDanmuIv,
      TextView numberAutoLimitTv,
      EditText numberInputLimitEt,
      RelativeLayout numberLimitRl,
      TextView numberNoLimitTv,
      ImageView topDanmuIv,
      TextView tvResetDm) {
    // Passing 0 as the local field count makes ViewDataBinding keep no observers for this binding.
    super(_bindingComponent, _root, 0);
    this.bottomDanmuIv = bottomDanmuIv;
    this.danmuAlphaSb = danmuAlphaSb;
    this.danmuAlphaTv = danmuAlphaTv;
    this.danmuLineSb = danmuLineSb;
    this.danmuLineTv = danmuLineTv;
    this.danmuSizeSb = danmuSizeSb;
    this.danmuSizeTv = danmuSizeTv;
    this.danmuSpeedSb = danmuSpeedSb;
    this.danmuSpeedTv = danmuSpeedTv;
    this.danmuStokeSb = danmuStokeSb;
    this.danmuStokeTv = danmuStokeTv;
    this.scrollView = scrollView;
    this.keywordBlockTv = keywordBlockTv;
    this.mobileDanmuIv = mobileDanmuIv;
    this.numberAutoLimitTv = numberAutoLimitTv;
    this.numberInputLimitEt = numberInputLimitEt;
    this.numberLimitRl = numberLimitRl;
    this.numberNoLimitTv = numberNoLimitTv;
    this.topDanmuIv = topDanmuIv;
    this.tvResetDm = tvResetDm;
  }
}
