/*
 * Base binding for the main layout; it keeps no view fields and watches no observable fields.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ActivityTmainBinding extends ViewDataBinding {

    public ActivityTmainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0
        );
    }

}
