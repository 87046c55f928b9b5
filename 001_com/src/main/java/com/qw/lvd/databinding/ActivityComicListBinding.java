/*
 * Abstract binding for the comic list layout that holds four views passed in by its subclass and
 * declares no bindable variables.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityComicListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llComic;
    @NonNull
    public final ShapeTextView tvRecord;
    @NonNull
    public final ShapeTextView tvTip;

    public ActivityComicListBinding(Object _bindingComponent, View _root, AppCompatImageView ivBack, LinearLayout llComic, ShapeTextView tvRecord, ShapeTextView tvTip) {
        // The third argument 0 tells ViewDataBinding that this binding tracks no observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.llComic = llComic;
        this.tvRecord = tvRecord;
        this.tvTip = tvTip;
    }
}
