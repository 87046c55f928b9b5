/*
 * Holds the single FrameLayout container of the comment title layout, which has no bindable
 * variables and no observable slots. bindView attaches it to an already inflated view of
 * R.layout.details_comment_title_item using the default component.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;

public abstract class DetailsCommentTitleItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public DetailsCommentTitleItemBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    @NonNull
    public static DetailsCommentTitleItemBinding bindView(@NonNull View view) {
        return (DetailsCommentTitleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_comment_title_item);
    }
}
