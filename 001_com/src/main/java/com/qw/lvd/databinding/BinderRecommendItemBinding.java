/*
 * Abstract base for the recommendation item binding, with no variables and no view fields beyond
 * the root.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BinderRecommendItemBinding extends ViewDataBinding {

	public BinderRecommendItemBinding(Object _bindingComponent, View _root
	) {
		super(_bindingComponent, _root, 0);
	}
}
