/*
 * Base binding for a layout whose only kept view is a RecyclerView; it declares no bindable
 * variables and passes 0 observed fields.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMindBinding extends ViewDataBinding {
	
	@NonNull
	public final RecyclerView recyclerView;
	
	public FragmentMindBinding(Object _bindable, View _root, RecyclerView recyclerView) {
		super(_bindable, _root, 0);
		this.recyclerView = recyclerView;
	}
}
