/*
 * Declares the typed view handles for the reading-settings dialog layout: brightness controls,
 * font size buttons and labels, a background list, and a radio group with page-mode radio buttons.
 * DialogReadSettingBindingImpl resolves each view from the inflated layout and passes them to the
 * constructor, which stores them in final fields so callers reach the widgets directly instead of
 * looking them up by id. The class declares no bindable variables, so it adds no setters beyond
 * what ViewDataBinding provides.
 */
package com.qw.novel.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogReadSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView fontStyleText;

  @NonNull
  public final CheckBox brightnessAutoBox;

  @NonNull
  public final AppCompatImageView brightnessMinusButton;

  @NonNull
  public final AppCompatImageView brightnessPlusButton;

  @NonNull
  public final RadioButton coverRadio;

  @NonNull
  public final RadioButton noneRadio;

  @NonNull
  public final RadioButton scrollRadio;

  @NonNull
  public final RadioButton simulationRadio;

  @NonNull
  public final RadioButton slideRadio;

  @NonNull
  public final RadioGroup pageModeGroup;

  @NonNull
  public final RecyclerView bgList;

  @NonNull
  public final SeekBar brightnessBar;

  @NonNull
  public final TextView fontValueText;

  @NonNull
  public final TextView fontDefaultText;

  @NonNull
  public final AppCompatImageView fontMinusButton;

  @NonNull
  public final AppCompatImageView fontPlusButton;

  @NonNull
  public final TextView pageText;

  /**
   * rootLayout is the top view of the layout and comes from slot 0 of the Impl's binding array,
   * unlike the other handles, which come from id-mapped slots.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView themeText;

  /**
   * Arguments arrive in this exact order from DialogReadSettingBindingImpl, each already cast to
   * its widget type; swapping two parameters of the same type, such as two of the five
   * RadioButtons, would still compile but attach those handles to the wrong views.
   */
  public DialogReadSettingBinding(Object _bindingComponent, View _root,
      TextView fontStyleText, CheckBox brightnessAutoBox,
      AppCompatImageView brightnessMinusButton, AppCompatImageView brightnessPlusButton,
      RadioButton coverRadio, RadioButton noneRadio, RadioButton scrollRadio,
      RadioButton simulationRadio, RadioButton slideRadio, RadioGroup pageModeGroup,
      RecyclerView bgList, SeekBar brightnessBar, TextView fontValueText, TextView fontDefaultText,
      AppCompatImageView fontMinusButton, AppCompatImageView fontPlusButton, TextView pageText,
      LinearLayout rootLayout, TextView themeText) {
    // The 0 passed to ViewDataBinding is the count of observable local fields; none are tracked,
    // which matches the Impl's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.fontStyleText = fontStyleText;
    this.brightnessAutoBox = brightnessAutoBox;
    this.brightnessMinusButton = brightnessMinusButton;
    this.brightnessPlusButton = brightnessPlusButton;
    this.coverRadio = coverRadio;
    this.noneRadio = noneRadio;
    this.scrollRadio = scrollRadio;
    this.simulationRadio = simulationRadio;
    this.slideRadio = slideRadio;
    this.pageModeGroup = pageModeGroup;
    this.bgList = bgList;
    this.brightnessBar = brightnessBar;
    this.fontValueText = fontValueText;
    this.fontDefaultText = fontDefaultText;
    this.fontMinusButton = fontMinusButton;
    this.fontPlusButton = fontPlusButton;
    this.pageText = pageText;
    this.rootLayout = rootLayout;
    this.themeText = themeText;
  }
}
