/*
 * Declares the comment fragment's view fields and its one bindable variable, the custom ad. The
 * implementing class fills the fields from its view mapping and turns a new ad into a rebind.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.ConfigBean;

public abstract class FragmentCommentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final ShapeTextView replyText; 
    @NonNull
    public final PageRefreshLayout commentPage;
    @NonNull
    public final RecyclerView commentList;
    /**
     * Written by setCustomAd in the implementing class, so a change reaches the views; getCustomAd
     * reads it back unchanged.
     */
    @Bindable
    protected ConfigBean.CustomAd mCustomAd;
    public FragmentCommentBinding(Object _bindingComponent, View _root, AppCompatImageView coverImage, ShapeTextView replyText, PageRefreshLayout commentPage, RecyclerView commentList) {
        // Zero observed local fields: the ad is a plain object, so a change inside it does not by
        // itself trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.replyText = replyText;
        this.commentPage = commentPage;
        this.commentList = commentList;
    }

    public abstract void setCustomAd(@Nullable ConfigBean.CustomAd customAd);
    public ConfigBean.CustomAd getCustomAd() { return mCustomAd; }
}
