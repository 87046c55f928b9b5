/*
 * Holds the player screen's views (a frame layout, an image, a ViewPager2, a plain View, a tab
 * layout, a text view and an ExoVideoView) as final fields, plus a bindable comment string. The
 * constructor fills the fields by position, and setComment is left to the implementing class.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;
import com.welvivio.vd.ui.weight.ExoVideoView;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout frDm;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ViewPager2 playerPager;

  @NonNull
  public final View status;

  @NonNull
  public final KDTabLayout tabPlayer;

  @NonNull
  public final ShapeTextView tvDm;

  @NonNull
  public final ExoVideoView videoView;

  /**
   * Bindable comment string. It changes only through setComment.
   */
  @Bindable
  protected String mComment;

  /**
   * Parameter names differ from the fields they fill: frame becomes frDm, cover ivCheck, pager
   * playerPager, divider status, tabs tabPlayer, button tvDm and video videoView. Callers must
   * pass views by position.
   */
  public ActivityPlayerBinding(Object _bindingComponent, View _root,
      ShapeFrameLayout frame, AppCompatImageView cover, ViewPager2 pager, View divider,
      KDTabLayout tabs, ShapeTextView button, ExoVideoView video) {
    // Zero means no observable local fields are watched.
    super(_bindingComponent, _root, 0);
    this.frDm = frame;
    this.ivCheck = cover;
    this.playerPager = pager;
    this.status = divider;
    this.tabPlayer = tabs;
    this.tvDm = button;
    this.videoView = video;
  }

  /**
   * Accepts a null comment, and the implementing class decides how it is stored and shown.
   */
  public abstract void setComment(@Nullable String comment);
}
