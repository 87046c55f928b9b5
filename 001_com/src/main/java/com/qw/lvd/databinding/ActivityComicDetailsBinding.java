/*
 * Declares the view references and three bindable values, searchRule, title and author, for a
 * comic details layout. The constructor stores eight views. The setters are abstract so an
 * implementing class can flag each change for rebinding, and the getters return the last value
 * set.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.SearchRuleData;

public abstract class ActivityComicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView addButton;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeTextView readButton;

  @NonNull
  public final AppCompatTextView readText;

  @NonNull
  public final StateLayout stateDetails;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected SearchRuleData searchRule;

  @Bindable
  protected String title;

  @Bindable
  protected String author;

  /**
   * Parameters come in a different order from the fields. addButton and readButton share a type,
   * as do addText and readText, so swapping either pair at a call site still compiles but crosses
   * the references.
   */
  public ActivityComicDetailsBinding(Object _bindingComponent, View _root,
      TitleBar titleBar, LinearLayout container, RecyclerView detailRecycler,
      StateLayout stateDetails, ShapeTextView addButton, AppCompatTextView addText,
      ShapeTextView readButton, AppCompatTextView readText) {
    // The 1 is the count of observable fields this binding tracks, unlike the 0 used by the other
    // bindings in this package.
    super(_bindingComponent, _root, 1);
    this.addButton = addButton;
    this.addText = addText;
    this.detailRecycler = detailRecycler;
    this.container = container;
    this.readButton = readButton;
    this.readText = readText;
    this.stateDetails = stateDetails;
    this.titleBar = titleBar;
  }

  public abstract void setSearchRule(@Nullable SearchRuleData searchRule);
  public SearchRuleData getSearchRule() { return searchRule; }

  public abstract void setTitle(@Nullable String title);
  public String getTitle() { return title; }

  public abstract void setAuthor(@Nullable String author);
  public String getAuthor() { return author; }
}
