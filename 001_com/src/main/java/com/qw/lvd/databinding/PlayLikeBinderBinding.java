/*
 * Base binding for a section with a cover image, a frame container and a list. It holds a
 * ConfigBean.CustomAd and a DetailsBean.Likes as bindable fields, and the implementing class
 * passes in the three views, which are exposed as public final fields.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.ConfigBean;
import com.qw.lvd.bean.DetailsBean;

public abstract class PlayLikeBinderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ConfigBean.CustomAd mCustomAd;
    @Bindable
    protected DetailsBean.Likes mLikes;

    // views
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final RecyclerView likeList;

    // constructor
    public PlayLikeBinderBinding(Object _bindingComponent, View _root, FrameLayout flAd,
                                 AppCompatImageView coverImage, RecyclerView likeList) {
        // No observable fields are tracked; the three views are stored after the base constructor
        // returns.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.flAd = flAd;
        this.likeList = likeList;
    }

    /**
     * Binds an already inflated play_like_binder view with the default binding component and casts
     * the result to this type.
     */
    public static PlayLikeBinderBinding bind(@NonNull View view) {
        return (PlayLikeBinderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.play_like_binder);
    }

    /**
     * The subclass implements this setter, which also sets the ad's dirty bit and schedules a
     * rebind.
     */
    public abstract void setCustomAd(@Nullable ConfigBean.CustomAd CustomAd);
    public ConfigBean.CustomAd getCustomAd() { return mCustomAd; }
}
