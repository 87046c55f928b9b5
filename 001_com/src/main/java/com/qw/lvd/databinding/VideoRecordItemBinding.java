/*
 * Declares the row binding for a VideoRecordBean, holding its root LinearLayout; the local field
 * count of 1 gives the implementation one slot to observe the bound record.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.VideoRecordBean;

public abstract class VideoRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;
    @Bindable
    protected VideoRecordBean item;

    public VideoRecordItemBinding(Object bindingComponent, View v, LinearLayout linearLayout) {
        super(bindingComponent, v, 1);
        this.rootView = linearLayout;
    }
}
