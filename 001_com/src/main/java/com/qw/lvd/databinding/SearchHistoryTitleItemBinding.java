/*
 * Abstract binding base that exposes no views or variables and observes zero fields.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchHistoryTitleItemBinding extends ViewDataBinding {
    public SearchHistoryTitleItemBinding(Object obj, View root) {
        super(obj, root, 0);
    }
}
