/*
 * Base binding for a comment item whose root is a single image view, holding a bindable
 * DmCommentData; one observable field slot is reserved so the subclass can watch that data.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvivio.vd.bean.DmCommentData;

public abstract class DmCommentItemBinding extends ViewDataBinding {
    @Bindable
    protected DmCommentData mFinder;

    @NonNull
    public final AppCompatImageView mboundView0;

    public DmCommentItemBinding(Object bindings, View root, AppCompatImageView mboundView0) {
        super(bindings, root, 1);
        this.mboundView0 = mboundView0;
    }
}
