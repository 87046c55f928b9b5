/*
 * Base binding for the profile screen: holds the views found in the layout and one bindable
 * UserInfo whose setter a subclass supplies. The constructor stores each view it is given and
 * tracks no observed fields.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.qw.lvd.bean.UserInfo;

public abstract class FragmentMineBinding extends ViewDataBinding {
	
	/**
	 * Written by the subclass setter; getUserInfo reads it directly without causing a rebind.
	 */
	@Bindable
	protected UserInfo userInfo;

	/**
	 * The implementation stores the value, marks it dirty and requests a rebind; null is allowed.
	 */
	public abstract void setUserInfo(@Nullable UserInfo userInfo);
	public UserInfo getUserInfo() { return userInfo; }

	/**
	 * The final view fields declared below are assigned here, and the 0 passed up tells
	 * ViewDataBinding that no observable objects are tracked.
	 */
	public FragmentMineBinding(Object _bindable, View _root, android.widget.FrameLayout adContainer, com.hjq.shape.layout.ShapeFrameLayout noticeContainer, android.widget.FrameLayout webContainer, androidx.appcompat.widget.AppCompatImageView avatarView, androidx.appcompat.widget.AppCompatImageView settingIcon, androidx.appcompat.widget.AppCompatImageView vipIcon, android.widget.LinearLayout loginLayout, com.hjq.shape.layout.ShapeLinearLayout recordLayout, androidx.recyclerview.widget.RecyclerView commonRecycler, androidx.recyclerview.widget.RecyclerView recordRecycler, View statusView, androidx.appcompat.widget.AppCompatTextView loginText, androidx.appcompat.widget.AppCompatTextView timeText) {
		super(_bindable, _root, 0);
		this.adContainer = adContainer;
		this.noticeContainer = noticeContainer;
		this.webContainer = webContainer;
		this.avatarView = avatarView;
		this.settingIcon = settingIcon;
		this.vipIcon = vipIcon;
		this.loginLayout = loginLayout;
		this.recordLayout = recordLayout;
		this.commonRecycler = commonRecycler;
		this.recordRecycler = recordRecycler;
		this.statusView = statusView;
		this.loginText = loginText;
		this.timeText = timeText;
	}
	
	@NonNull
	public final android.widget.FrameLayout adContainer;
	@NonNull
	public final com.hjq.shape.layout.ShapeFrameLayout noticeContainer;
	@NonNull
	public final android.widget.FrameLayout webContainer;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView avatarView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView settingIcon;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView vipIcon;
	@NonNull
	public final android.widget.LinearLayout loginLayout;
	@NonNull
	public final com.hjq.shape.layout.ShapeLinearLayout recordLayout;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView commonRecycler;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recordRecycler;
	@NonNull
	public final View statusView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView loginText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView timeText;
}
