/*
 * Declares the abstract data-binding base class for the welfare screen. It exposes the included
 * status-bar binding and holds the bindable current count, total count, placeholder image resource
 * and User. The generated implementation fills these fields, assigns them through setVariable or
 * the setters, and reflects them in the screen's views.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.User;

public abstract class ActivityWelfareBinding extends ViewDataBinding {

    @NonNull
    public final StatusBarHeightBinding statusBarBinding;
    /**
     * Only setVariable assigns this field, because no abstract setter is declared for it here; the
     * same holds for mTotalCount.
     */
    @Bindable
    protected Integer mCurrentCount;
    @Bindable
    protected Integer mTotalCount;
    @Bindable
    protected Integer mPlaceholderRes;
    @Bindable
    protected User mUser;
    public ActivityWelfareBinding(Object _bindingComponent, View _root
        , StatusBarHeightBinding statusBarBinding
    ) {
        // The 1 reserves a single observed-field slot, which the implementation uses to listen for
        // changes in the included status-bar binding.
        super(_bindingComponent, _root, 1);
        this.statusBarBinding = statusBarBinding;
    }
    public abstract void setPlaceholderRes(@Nullable Integer placeholderRes);
    public abstract void setUser(@Nullable User user);
    public User getUser() { return mUser; }

}
