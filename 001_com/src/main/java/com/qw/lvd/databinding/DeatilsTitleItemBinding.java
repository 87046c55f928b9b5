/*
 * Declares the views and bindable variables of the details title layout; its implementation fills
 * them from a detail record and a custom ad. bindView attaches to an already inflated view of
 * R.layout.deatils_title_item using the default binding component, and the cast only holds if that
 * view came from this layout.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.ConfigBean;
import com.qw.lvd.bean.DetailsBean;

public abstract class DeatilsTitleItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    protected ConfigBean.CustomAd customAd;
    @Bindable
    protected DetailsBean.Detail detail;

    public DeatilsTitleItemBinding(Object bindingComponent, View root, AppCompatImageView coverImage, AppCompatImageView iconImage, AppCompatTextView titleText) {
        // The 1 reserves one observable-field slot, which the implementation uses for the detail
        // record.
        super(bindingComponent, root, 1);
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * Implementations store the ad, set its dirty bit and request a rebind.
     */
    public abstract void setCustomAd(@Nullable ConfigBean.CustomAd customAd);
    public ConfigBean.CustomAd getCustomAd() { return customAd; }

    @NonNull
    public static DeatilsTitleItemBinding bindView(@NonNull View view) {
        return (DeatilsTitleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.deatils_title_item);
    }
}
