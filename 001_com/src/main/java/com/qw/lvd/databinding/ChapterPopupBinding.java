/*
 * Abstract base for the chapter popup binding. It holds the title string and the chapter list and
 * sort views, and leaves setTitle to the subclass, which also updates the views. bind attaches a
 * binding to an existing view of the chapter_popup layout through the default
 * DataBindingComponent.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChapterPopupBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected String mTitle;
	// values
	public static final int DEFAULT_VALUE = 0x0;

	public ChapterPopupBinding(Object _bindingComponent, View _root
			, RecyclerView recyclerChapter
			, AppCompatTextView sortView
	) {
		super(_bindingComponent, _root, 0);
		// The list passed as recyclerChapter is stored as chapterList.
		this.chapterList = recyclerChapter;
		this.sortView = sortView;
	}

	public abstract void setTitle(@Nullable String Title);
	/**
	 * Returns the last value given to setTitle or setVariable, and null before either is called.
	 */
	public String getTitle() { return mTitle; }

    @NonNull
    public final RecyclerView chapterList;
    @NonNull
    public final AppCompatTextView sortView;

  public static ChapterPopupBinding bind(View view) {
    return (ChapterPopupBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.chapter_popup);
  }
}
