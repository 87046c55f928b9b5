/*
 * Declares the binding for LocalActivity's screen: a control text view, a tab layout, a pager and
 * a title bar. It also holds two bindable values: a LocalBean whose properties drive texts and
 * enabled states, and a click handler the subclass consults when a bound view is clicked.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.qw.lvd.bean.novel.LocalBean;
import com.qw.lvd.ui.novel.local.LocalActivity;

public abstract class ActivityLocalBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCtrl;
    @NonNull
    public final TabLayout localTab;
    @NonNull
    public final ViewPager2 localPager;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    protected LocalBean mBean;
    @Bindable
    protected LocalActivity.ClickHandler mListener;

    public ActivityLocalBinding(Object _bindingComponent, View _root,
        ViewPager2 localPager, TextView btnCtrl, TabLayout localTab, TitleBar titleBar) {
        // One observed local field: the bean, which the subclass registers at index 0 so its
        // property changes reach onFieldChange.
        super(_bindingComponent, _root, 1);
        this.localPager = localPager;
        this.btnCtrl = btnCtrl;
        this.localTab = localTab;
        this.titleBar = titleBar;
    }

    public abstract void setBean(@Nullable LocalBean Bean);
    public LocalBean getBean() { return mBean; }

    public abstract void setListener(@Nullable LocalActivity.ClickHandler Listener);
}
