/*
 * Holds typed references to the registration screen's views: three EditTexts, a ShapeEditText, two
 * image views, a title bar and two text views. It declares no bindable variables. The constructor
 * stores each argument in the field of the same position, and the 0 given to the superclass means
 * no observable fields are watched.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

public abstract class ActivityRegisterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final EditText editAccount;

    @NonNull
    public final ShapeEditText editCode;

    @NonNull
    public final EditText editPwd;

    @NonNull
    public final EditText editPwd2;

    @NonNull
    public final AppCompatImageView ivPwd;

    @NonNull
    public final AppCompatImageView ivPwd2;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final AppCompatTextView tvRegister;

    /**
     * editAccount, editPwd and editPwd2 share a type, so the caller's argument order alone decides
     * which field gets which view.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root
        , EditText editAccount
        , ShapeEditText editCode
        , EditText editPwd
        , EditText editPwd2
        , AppCompatImageView ivPwd
        , AppCompatImageView ivPwd2
        , TitleBar titleBar
        , TextView tvLogin
        , AppCompatTextView tvRegister
    ) {
        super(_bindingComponent, _root, 0);
        this.editAccount = editAccount;
        this.editCode = editCode;
        this.editPwd = editPwd;
        this.editPwd2 = editPwd2;
        this.ivPwd = ivPwd;
        this.ivPwd2 = ivPwd2;
        this.titleBar = titleBar;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
    }
}
