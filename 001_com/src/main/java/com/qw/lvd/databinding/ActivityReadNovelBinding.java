/*
 * Holds typed references to the novel reader screen's views, including the PageView readPage and
 * the TextView tvMode, plus the bindable String mProgressText. The constructor stores each
 * argument in the field of the same position. Because several parameters share a type, argument
 * order alone decides which view each field gets. The 0 given to the superclass means no
 * observable fields are watched, so the String reaches the views only through the subclass's
 * setProgressText.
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

import com.hjq.shape.view.ShapeTextView;
import com.qw.novel.page.PageView;

public abstract class ActivityReadNovelBinding extends androidx.databinding.ViewDataBinding {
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
    public final PageView readPage;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final SeekBar seekBarLight;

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
    public final TextView tvMode;

    @NonNull
    public final TextView tvNextChapter;

    @NonNull
    public final TextView tvPreChapter;

    @NonNull
    public final ShapeTextView tvSetting;
    /**
     * Set by the subclass setter and read during executeBindings. It is null until set.
     */
    @Bindable
    protected String mProgressText;

    /**
     * Thirteen of the parameters are LinearLayout, SeekBar, TextView or ShapeTextView, so swapping
     * two of the same type would still compile.
     */
    public ActivityReadNovelBinding(Object _bindingComponent, View _root
        , LinearLayout bottomMenu
        , AppCompatImageView ivBack
        , LinearLayout llChapter
        , LinearLayout llLight
        , LinearLayout llSetting
        , PageView readPage
        , SeekBar seekBar
        , SeekBar seekBarLight
        , SwitchCompat swBottom
        , LinearLayout topMenu
        , TextView tvCategory
        , TextView tvComicPro
        , ShapeTextView tvLight
        , TextView tvMode
        , TextView tvNextChapter
        , TextView tvPreChapter
        , ShapeTextView tvSetting
    ) {
        // No observed local fields, which is why the subclass's onFieldChange can always return
        // false.
        super(_bindingComponent, _root, 0);
        this.bottomMenu = bottomMenu;
        this.ivBack = ivBack;
        this.llChapter = llChapter;
        this.llLight = llLight;
        this.llSetting = llSetting;
        this.readPage = readPage;
        this.seekBar = seekBar;
        this.seekBarLight = seekBarLight;
        this.swBottom = swBottom;
        this.topMenu = topMenu;
        this.tvCategory = tvCategory;
        this.tvComicPro = tvComicPro;
        this.tvLight = tvLight;
        this.tvMode = tvMode;
        this.tvNextChapter = tvNextChapter;
        this.tvPreChapter = tvPreChapter;
        this.tvSetting = tvSetting;
    }
    /**
     * Implementations store the value and request a rebind rather than touching the view directly.
     */
    public abstract void setProgressText(@Nullable String ProgressText);
}
