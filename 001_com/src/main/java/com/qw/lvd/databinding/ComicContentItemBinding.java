/*
 * Holds the single image view of a comic content item, with no bindable variable and, by the 0
 * passed to the base, no observed field.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;

public abstract class ComicContentItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    public ComicContentItemBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    /**
     * Attaches a binding to a view already inflated from the comic content layout, using the
     * default binding component; the layout id passed in decides which binding class is created,
     * which is why the cast holds.
     */
    public static ComicContentItemBinding bind(@NonNull View view) {
        return (ComicContentItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.comic_content_item);
    }
}
