/*
 * Abstract base for the chapter item binding. It holds the bound SearchRuleChapterData and the
 * root layout and title text views supplied by the subclass. bindView binds an existing view
 * against the chapter_item layout using the default DataBindingComponent.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.SearchRuleChapterData;

public abstract class ChapterItemBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected SearchRuleChapterData mChapter;

	public ChapterItemBinding(Object _bindingComponent, View _root
			, LinearLayout rootLayout
			, ShapeTextView titleText
	) {
		// Registers no observed fields; mChapter is set by the subclass.
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
		this.titleText = titleText;
	}

    public static ChapterItemBinding bindView(@NonNull View view) {
        return (ChapterItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.chapter_item);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ShapeTextView titleText;
}
