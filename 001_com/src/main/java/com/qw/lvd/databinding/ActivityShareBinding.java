/*
 * Base binding for the share layout; it declares no view fields and passes zero observable fields.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ActivityShareBinding extends ViewDataBinding {

    public ActivityShareBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0
        );
    }

}
