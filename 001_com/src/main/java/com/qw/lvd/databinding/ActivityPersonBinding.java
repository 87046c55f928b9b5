/*
 * Abstract data-binding class for the personal-info layout. It keeps the layout's views in public
 * final fields and holds one bindable UserInfo. A concrete subclass must implement setUserInfo,
 * while getUserInfo just returns the stored field.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.hjq.bar.TitleBar;
import com.qw.lvd.bean.UserInfo;

/** Views of the personal-info screen and its bindable userInfo (set through setUserInfo). */
public abstract class ActivityPersonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llInv;

  @NonNull
  public final LinearLayout llKami;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExit;

  @Bindable
  protected UserInfo mUserInfo;

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    // Returns null until a value has been stored in mUserInfo.
    return mUserInfo;
  }

  protected ActivityPersonBinding(Object _bindingComponent, View _root,
      LinearLayout llHeader,
      LinearLayout llInv,
      LinearLayout llKami,
      LinearLayout llName,
      TitleBar titleBar,
      TextView tvExit) {
    // Passes zero observable local fields to ViewDataBinding, so no field inside the bound
    // UserInfo is observed for changes.
    super(_bindingComponent, _root, 0);
    this.llHeader = llHeader;
    this.llInv = llInv;
    this.llKami = llKami;
    this.llName = llName;
    this.titleBar = titleBar;
    this.tvExit = tvExit;
  }
}
