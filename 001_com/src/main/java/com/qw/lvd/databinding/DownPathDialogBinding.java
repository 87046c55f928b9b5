/*
 * Base binding for the download path dialog: it exposes the path RecyclerView and holds bindable
 * title, message and PathSelectListener values whose setters the generated subclass implements. No
 * observable field slots are reserved, so changes inside these values reach the views only through
 * their setters.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qw.lvd.ui.dialog.DownPathDialog;

public abstract class DownPathDialogBinding extends ViewDataBinding {
    @Bindable
    protected DownPathDialog.PathSelectListener mSelectListener;

    @Bindable
    protected String message;

    @NonNull
    public final RecyclerView sysRecycler;

    @Bindable
    protected String title;

    public DownPathDialogBinding(Object bindings, View root, RecyclerView pathList) {
        super(bindings, root, 0);
        this.sysRecycler = pathList;
    }

    public abstract void setMessage(@Nullable String message);
    public String getMessage() { return message; }

    public abstract void setSelectListener(@Nullable DownPathDialog.PathSelectListener selectListener);
    public DownPathDialog.PathSelectListener getSelectListener() { return mSelectListener; }

    public abstract void setTitle(@Nullable String title);
    public String getTitle() { return title; }
}
