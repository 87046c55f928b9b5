/*
 * Holds typed references to the comic reader screen's views, plus the bindable String
 * mProgressText that a subclass shows. The constructor only stores the views it receives. Which
 * view lands in which field depends on the argument order, because several parameters share a
 * type: five LinearLayouts, two SeekBars, three TextViews and two ShapeTextViews. The 0 passed to
 * the superclass means no observable fields are tracked, so the String reaches the views only
 * through setProgressText.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.view.ShapeTextView;
import com.welvivio.core.weight.ZoomRecyclerView;

public abstract class ActivityReadComicBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout bottomMenu;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llChapter;

    @NonNull
    public final LinearLayout llLight;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final ZoomRecyclerView rvContent;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final SeekBar seekBarLight;

    @NonNull
    public final StateLayout stateComic;

    @NonNull
    public final SwitchCompat swBottom;

    @NonNull
    public final LinearLayout topMenu;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvComicPro;

    @NonNull
    public final ShapeTextView tvLight;

    @NonNull
    public final TextView tvNextChapter;

    @NonNull
    public final TextView tvPreChapter;

    @NonNull
    public final ShapeTextView tvSetting;
    /**
     * Written by the subclass setter and read in executeBindings. It stays null until set, and the
     * first binding pass still pushes that null to the view.
     */
    @Bindable
    protected String mProgressText;

    /**
     * Callers must keep this parameter order, since swapping two arguments of the same type would
     * compile and bind the wrong views.
     */
    public ActivityReadComicBinding(Object _bindingComponent, View _root
        , LinearLayout bottomMenu
        , AppCompatImageView ivBack
        , LinearLayout llChapter
        , LinearLayout llLight
        , LinearLayout llSetting
        , ZoomRecyclerView rvContent
        , SeekBar seekBar
        , SeekBar seekBarLight
        , StateLayout stateComic
        , SwitchCompat swBottom
        , LinearLayout topMenu
        , TextView tvCategory
        , TextView tvComicPro
        , ShapeTextView tvLight
        , TextView tvNextChapter
        , TextView tvPreChapter
        , ShapeTextView tvSetting
    ) {
        // The 0 is the count of observed local fields, which fits the subclass's onFieldChange
        // always returning false.
        super(_bindingComponent, _root, 0);
        this.bottomMenu = bottomMenu;
        this.ivBack = ivBack;
        this.llChapter = llChapter;
        this.llLight = llLight;
        this.llSetting = llSetting;
        this.rvContent = rvContent;
        this.seekBar = seekBar;
        this.seekBarLight = seekBarLight;
        this.stateComic = stateComic;
        this.swBottom = swBottom;
        this.topMenu = topMenu;
        this.tvCategory = tvCategory;
        this.tvComicPro = tvComicPro;
        this.tvLight = tvLight;
        this.tvNextChapter = tvNextChapter;
        this.tvPreChapter = tvPreChapter;
        this.tvSetting = tvSetting;
    }
    /**
     * An implementation stores the value and schedules a rebind, so the view changes on a later
     * pass and not inside this call.
     */
    public abstract void setProgressText(@Nullable String ProgressText);
}
