/*
 * Base binding for the person dialog layout: it exposes the input EditText and send TextView and
 * holds bindable hint and title strings whose setters the generated subclass implements. The
 * constructor passes 0 as the count of observable fields, so neither variable is watched for
 * changes inside it.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPersonBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final EditText inputView;

    @NonNull
    public final TextView sendView;

    @Bindable
    protected String hint;

    @Bindable
    protected String title;

    public DialogPersonBinding(Object bindings, View root, EditText inputView, TextView sendView) {
        super(bindings, root, 0);
        this.inputView = inputView;
        this.sendView = sendView;
    }

    public abstract void setHint(@Nullable String hint);
    public String getHint() { return hint; }

    public abstract void setTitle(@Nullable String title);
    public String getTitle() { return title; }

  /**
   * Binds an already inflated view, using the default component and the dialog_person layout id to
   * pick the implementation.
   */
  public static DialogPersonBinding bind(View view) {
    return (DialogPersonBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.dialog_person);
  }
}
