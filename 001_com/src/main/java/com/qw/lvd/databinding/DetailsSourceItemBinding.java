/*
 * Declares the horizontal series list for the details source item and reserves one observable
 * slot. bindView attaches to an already inflated view of R.layout.details_source_item using the
 * default binding component, and the cast only holds if that view came from this layout.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.HorizontalRecyclerView;

public abstract class DetailsSourceItemBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalRecyclerView recyclerView;

    public DetailsSourceItemBinding(Object bindingComponent, View root, HorizontalRecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DetailsSourceItemBinding bindView(@NonNull View view) {
        return (DetailsSourceItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_source_item);
    }
}
