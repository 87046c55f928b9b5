/*
 * Abstract binding for the comic search layout that holds nine views passed in by its subclass and
 * one bindable string, searchKeyword. The keyword is read through getSearchKeyword and written
 * only through setSearchKeyword. The subclass implements that setter so that it also marks the
 * value dirty and schedules a rebind.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityComicSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final LinearLayout llComic;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final RecyclerView recyclerComic;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final LinearLayout searchBackLayout;
    @NonNull
    public final TextView searchButton;
    @Bindable
    protected String searchKeyword;

    public ActivityComicSearchBinding(Object _bindingComponent, View _root, EditText searchInput, AppCompatImageView ivBack, AppCompatImageView ivClose, LinearLayout llComic, LinearLayout llHistory, RecyclerView recyclerComic, RecyclerView recyclerHistory, LinearLayout searchBackLayout, TextView searchButton) {
        // 0 observable slots, because the keyword is a plain String with nothing to listen to.
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.llComic = llComic;
        this.llHistory = llHistory;
        this.recyclerComic = recyclerComic;
        this.recyclerHistory = recyclerHistory;
        this.searchBackLayout = searchBackLayout;
        this.searchButton = searchButton;
    }

    public abstract void setSearchKeyword(@Nullable String searchKeyword);
    public String getSearchKeyword() { return searchKeyword; }
}
