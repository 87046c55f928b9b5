/*
 * Declares the find fragment's views: an ad container, six icons and a title bar. The constructor
 * assigns each one once from the views the implementing class maps. There are no bindable
 * variables, and zero observed local fields are passed to the base class.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class FragmentFindBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frAd;
    @NonNull
    public final AppCompatImageView comicIcon; 
    @NonNull
    public final AppCompatImageView gameIcon; 
    @NonNull
    public final AppCompatImageView liveIcon; 
    @NonNull
    public final AppCompatImageView novelIcon; 
    @NonNull
    public final AppCompatImageView shortIcon; 
    @NonNull
    public final AppCompatImageView waitIcon; 
    @NonNull
    public final TitleBar rankBar;
    /**
     * The parameter order differs from the slot order in the mapping table, so the implementing
     * class must pass each cast slot in this order.
     */
    public FragmentFindBinding(Object _bindingComponent, View _root, FrameLayout frAd, AppCompatImageView comicIcon, AppCompatImageView gameIcon, AppCompatImageView liveIcon, AppCompatImageView novelIcon, AppCompatImageView shortIcon, AppCompatImageView waitIcon, TitleBar rankBar) {
        super(_bindingComponent, _root, 0);
        this.frAd = frAd;
        this.comicIcon = comicIcon;
        this.gameIcon = gameIcon;
        this.liveIcon = liveIcon;
        this.novelIcon = novelIcon;
        this.shortIcon = shortIcon;
        this.waitIcon = waitIcon;
        this.rankBar = rankBar;
    }
}
