/*
 * Exposes the login screen's seven views as typed fields: two edit texts, two image views, a title
 * bar and two text views. It binds no variables and observes no data objects, so it only holds the
 * references the concrete subclass passes in.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final AppCompatImageView ivAccountClear;
    @NonNull
    public final AppCompatImageView ivPasswordToggle;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvForgotPassword;
    @NonNull
    public final TextView tvAgreement;

    /**
     * Views are stored in the order given, so swapping two arguments of the same type would
     * compile and assign the wrong views.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root,
        EditText etAccount, EditText etPassword, AppCompatImageView ivAccountClear,
        AppCompatImageView ivPasswordToggle, TitleBar titleBar, AppCompatTextView tvForgotPassword,
        TextView tvAgreement) {
        super(_bindingComponent, _root, 0);
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.ivAccountClear = ivAccountClear;
        this.ivPasswordToggle = ivPasswordToggle;
        this.titleBar = titleBar;
        this.tvForgotPassword = tvForgotPassword;
        this.tvAgreement = tvAgreement;
    }
}
