/*
 * Declares the binding for the casting control layout: nine views kept as final fields, plus one
 * observable TimePosBean. The static inflate method inflates and binds in one call. The bean is
 * attached later through setTimePos, whose implementation watches it and updates the views when
 * its time fields change.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvivio.vd.bean.TimePosBean;

public abstract class LayoutCastViewBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView castChangeRoot;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView castChangeSource;
    @NonNull
    public final com.hjq.shape.view.ShapeImageView castClose;
    @NonNull
    public final TextView castNet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView castNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView castPlay;
    @NonNull
    public final android.widget.SeekBar mProgress;
    @NonNull
    public final TextView tvCastTitle;
    @NonNull
    public final TextView tvTime;
    /**
     * Read through getTimePos and written by setTimePos in the implementing class.
     */
    @Bindable
    protected TimePosBean mTimePos;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutCastViewBinding(Object _bindingComponent, View _root
        , com.hjq.shape.view.ShapeTextView castChangeRoot
        , com.hjq.shape.view.ShapeTextView castChangeSource
        , com.hjq.shape.view.ShapeImageView castClose
        , TextView castNet
        , androidx.appcompat.widget.AppCompatImageView castNext
        , androidx.appcompat.widget.AppCompatImageView castPlay
        , android.widget.SeekBar mProgress
        , TextView tvCastTitle
        , TextView tvTime
        ) {
        // The 1 reserves one observable-field slot; the implementation registers the time bean in
        // slot 0.
        super(_bindingComponent, _root, 1);
        this.castChangeRoot = castChangeRoot;
        this.castChangeSource = castChangeSource;
        this.castClose = castClose;
        this.castNet = castNet;
        this.castNext = castNext;
        this.castPlay = castPlay;
        this.mProgress = mProgress;
        this.tvCastTitle = tvCastTitle;
        this.tvTime = tvTime;
    }

    /**
     * Accepts null, in which case the implementation binds null text and zero for both maximum and
     * progress.
     */
    public abstract void setTimePos(@Nullable com.welvivio.vd.bean.TimePosBean TimePos);
    public com.welvivio.vd.bean.TimePosBean getTimePos() { return mTimePos; }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static LayoutCastViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.errpbc.bvh.R.layout.layout_cast_view, root, attachToRoot);
  }
}
