/*
 * Binding type for the popup_send_dm layout: a text input, two icons (ivDmSel and ivSend), a
 * bottom row and three lists for size, position and color. bind() wraps an inflated view of that
 * layout with the default component.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeEditText;

public abstract class PopupSendDmBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final ShapeEditText editDm;
    @NonNull
    public final AppCompatImageView ivDmSel;
    @NonNull
    public final AppCompatImageView ivSend;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView recyclerColor;
    @NonNull
    public final RecyclerView recyclerPos;
    @NonNull
    public final RecyclerView recyclerSize;
    /**
     * The parameters follow the field order, which is alphabetical here and not the layout's slot
     * order; the implementation maps the slots onto it.
     */
    public PopupSendDmBinding(Object _bindingComponent, View _root
        , ShapeEditText editDm
        , AppCompatImageView ivDmSel
        , AppCompatImageView ivSend
        , LinearLayout llBottom
        , RecyclerView recyclerColor
        , RecyclerView recyclerPos
        , RecyclerView recyclerSize
        ) {
        // No observed fields.
        super(_bindingComponent, _root, 0);
        this.editDm = editDm;
        this.ivDmSel = ivDmSel;
        this.ivSend = ivSend;
        this.llBottom = llBottom;
        this.recyclerColor = recyclerColor;
        this.recyclerPos = recyclerPos;
        this.recyclerSize = recyclerSize;
    }

  public static PopupSendDmBinding bind(View view) {
    return (PopupSendDmBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_send_dm);
  }
}
