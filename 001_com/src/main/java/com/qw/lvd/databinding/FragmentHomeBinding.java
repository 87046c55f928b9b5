/*
 * Declares the home fragment's views and three bindable variables: an action handler, an Integer
 * type and a video record. The constructor assigns every view field once, including the nested
 * binding for the status-bar include. It passes a count of two observed local fields to the base
 * class. The setters are abstract and left to the implementing class, while the getters return the
 * stored fields directly.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;
import com.qw.lvd.bean.VideoRecordBean;
import com.qw.lvd.ui.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The binding of an included layout rather than a plain view; its own views are reached
     * through it.
     */
    @NonNull
    public final StatusBarHeightBinding statusBar;
    @NonNull
    public final KDTabLayout tabLayout;
    @NonNull
    public final AppCompatImageView menuIcon; 
    @NonNull
    public final AppCompatImageView messageIcon; 
    @NonNull
    public final ShapeTextView leftButton; 
    @NonNull
    public final AppCompatTextView titleText; 
    @NonNull
    public final ShapeTextView rightButton; 
    @NonNull
    public final StateLayout stateLayout; 
    @Bindable
    protected HomeFragment.HomeActionHandler mCategory;
    @Bindable
    protected Integer mType;
    @Bindable
    protected VideoRecordBean mVideoRecord;
    public FragmentHomeBinding(Object _bindingComponent, View _root, ViewPager2 viewPager, ShapeLinearLayout searchLayout, LinearLayout container, StateLayout stateLayout, StatusBarHeightBinding statusBar, KDTabLayout tabLayout, AppCompatImageView menuIcon, AppCompatImageView messageIcon, ShapeTextView leftButton, AppCompatTextView titleText, ShapeTextView rightButton) {
        // Reserves two observed local fields for the implementing class to register.
        super(_bindingComponent, _root, 2);
        this.viewPager = viewPager;
        this.searchLayout = searchLayout;
        this.container = container;
        this.stateLayout = stateLayout;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.menuIcon = menuIcon;
        this.messageIcon = messageIcon;
        this.leftButton = leftButton;
        this.titleText = titleText;
        this.rightButton = rightButton;
    }
    /**
     * Declared after the constructor but still final: Java only requires the constructor to assign
     * it exactly once, which it does, along with searchLayout and container below.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public abstract void setCategory(@Nullable HomeFragment.HomeActionHandler category);
    public HomeFragment.HomeActionHandler getCategory() { return mCategory; }
    /**
     * Getters let Kotlin callers set the variables as properties (through the setters).
     */
    @Nullable
    public Integer getType() {
        return mType;
    }
    public abstract void setType(@Nullable Integer type);
    public abstract void setVideoRecord(@Nullable VideoRecordBean videoRecord);
    public VideoRecordBean getVideoRecord() { return mVideoRecord; }
    @NonNull
    public final ShapeLinearLayout searchLayout;
    @NonNull
    public final LinearLayout container;
}
