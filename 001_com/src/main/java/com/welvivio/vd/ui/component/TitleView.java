/*
 * A top title bar for the player that shows the title, the system time and the battery level, plus
 * back, share, popup and ad buttons. A static BatteryReceiver is registered when the view attaches
 * and unregistered when it detaches, with receiverRegistered keeping those calls paired, and it
 * sets the battery icon's drawable level from each battery broadcast. Screen mode 11 reveals the
 * title, battery and action buttons unless the controller is locked, and any other mode hides
 * them. Back and the screen-mode change use the PlayerController2 from setPlayerController, while
 * the window and push-TV buttons go to the optional AdController from setVodControlListener.
 */
package com.welvivio.vd.ui.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.BaseBundle;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welvivio.core.weight.dialog.ShareRightDialog;
import com.welvivio.vd.R;
import com.welvivio.vd.ui.weight.dialog.ScreenPopup;
import com.welvivio.vd.ui.weight.dialog.TimePopup;
import com.lxj.xpopup.core.BasePopupView;

import lifecycle.PlayerController2;
import lifecycle.ControlComponent;

import kotlin.jvm.internal.Intrinsics;

import app.danmu.PlaySettings;
import app.danmu.ActivityUtils;

import com.lxj.xpopup.core.PopupInfo;

import com.lxj.xpopup.enums.PopupPosition;

import app.click.TimeOffAction;
import app.click.ScreenScaleListener;

import app.ad.AdController;

public class TitleView extends FrameLayout implements ControlComponent, View.OnClickListener {

    /**
     * Kept apart from the TextView so the share text can be built from it; empty until setTitle
     * runs.
     */
    public String title = "";
    public PlayerController2 controller;
    public final TextView titleText;

    public final TextView sysTimeText;

    public final LinearLayout batteryContainer;
    public final BatteryReceiver batteryReceiver;
    public final ImageView shareButton;

    public final ImageView screenButton;
    public final ImageView windowButton;
    public final ImageView lightButton;
    /**
     * Keeps attach and detach balanced when they repeat, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    public boolean receiverRegistered;
    /**
     * Optional; the window and push-TV clicks do nothing while this is null.
     */
    public AdController vodControlListener;

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_title_view, this, true);
        lightButton = findViewById(R.id.iv_light);
        windowButton = findViewById(R.id.iv_window);
        screenButton = findViewById(R.id.iv_screen);
        shareButton = findViewById(R.id.iv_share);
        ImageView pushTvButton = findViewById(R.id.iv_push_tv);
        shareButton.setOnClickListener(this);
        screenButton.setOnClickListener(this);
        windowButton.setOnClickListener(this);
        lightButton.setOnClickListener(this);
        pushTvButton.setOnClickListener(this);
        batteryContainer = findViewById(R.id.full_battery);
        findViewById(R.id.back).setOnClickListener(this);
        titleText = findViewById(R.id.title);
        sysTimeText = findViewById(R.id.sys_time);
        ImageView batteryIcon = findViewById(R.id.iv_battery);
        // The receiver is only created here and gets no broadcasts until onAttachedToWindow
        // registers it.
        batteryReceiver = new BatteryReceiver(batteryIcon);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, AlphaAnimation anim) {
        // The clock text is refreshed only on a reveal from GONE, so it is current each time the
        // bar appears. The animation runs whenever one is passed, even if the visibility did not
        // change.
        if (isVisible) {
            if (this.getVisibility() == View.GONE) {
                sysTimeText.setText(ActivityUtils.getSystemTime());
                this.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.getVisibility() == View.VISIBLE) {
                this.setVisibility(View.GONE);
            }
        }
        if (anim != null) {
            this.startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The listed codes hide the bar; any other code, including 9, leaves it as it is.
        switch (playState) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 5:
            case 8:
                setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setPlayerController(@NonNull PlayerController2 controller) {
        this.controller = controller;
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking shows the bar at once without animation and refreshes the clock, because the
        // time text is not updated while the bar is hidden.
        if (isLocked) {
            setVisibility(View.GONE);
        } else {
            setVisibility(VISIBLE);
            sysTimeText.setText(ActivityUtils.getSystemTime());
        }
    }

    @Override
    public void onScreenModeChanged(int screenMode) {
        // In mode 11 a locked controller leaves the items as they are, but the title is still
        // marked selected. Other modes set the title to INVISIBLE, so it keeps its space, while
        // the other items become GONE.
        if (screenMode == 11) {
            if (!controller.isLocked()) {
                sysTimeText.setText(ActivityUtils.getSystemTime());
                titleText.setVisibility(VISIBLE);
                batteryContainer.setVisibility(VISIBLE);
                shareButton.setVisibility(VISIBLE);
                lightButton.setVisibility(VISIBLE);
                windowButton.setVisibility(VISIBLE);
                screenButton.setVisibility(VISIBLE);
            }
            titleText.setSelected(true);
        } else {
            titleText.setSelected(false);
            titleText.setVisibility(INVISIBLE);
            batteryContainer.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            lightButton.setVisibility(View.GONE);
            windowButton.setVisibility(View.GONE);
            screenButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    public void setTitle(String title) {
        this.title = title;
        titleText.setText(title);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onClick(View v) {
        // Both popups below open on the right side.
        PopupPosition pos = PopupPosition.Right;
        int i = v.getId();
        if (i == R.id.back) {
            Activity activity = ActivityUtils.getActivity(getContext());
            if (activity != null) {
                // In fullscreen, back forces portrait and leaves fullscreen instead of closing the
                // screen; otherwise it finishes the activity. Nothing happens when no activity is
                // found.
                if (controller.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    controller.exitFullScreen();
                } else {
                    activity.finish();
                }
            }
        } else if (i == R.id.iv_window) {
            if (vodControlListener != null) {
                vodControlListener.hideAd();
            }
        } else if (i == R.id.iv_push_tv) {
            if (vodControlListener != null) {
                vodControlListener.showAd();
            }

        } else if (i == R.id.iv_share) {
            FragmentActivity activity = ActivityUtils.getActivity(getContext());
            int defaultValue = 0;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The share text fills the share_content format with the title, the app name and the
            // share URL, in that order.
            String content = String.format(activity.getResources().getString(com.welvivio.core.R.string.share_content),
                    title,
                    activity.getResources().getString(com.welvivio.core.R.string.app_name),
                    PlaySettings.INSTANCE.getShare_url());
            // These checks throw if either value is null, before the dialog is built.
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(content, "content");
            // showNow adds the dialog with tag "ShareRightDialog" right away, not in a later
            // transaction.
            new ShareRightDialog(content).showNow(fragmentManager, "ShareRightDialog");

        } else if (i == R.id.iv_light) {
            getContext();
            // Same popup settings as the screen popup below: no shadow background, navigation and
            // status bar flags off, right side.
            PopupInfo set = new PopupInfo();
            set.hasShadowBg = false;
            set.hasNavigationBar = false;
            set.hasStatusBar = false;
            set.popupPosition = pos;
            BasePopupView pop = new TimePopup(this.getContext(), new TimeOffAction(this));
            pop.popupInfo = set;
            pop.show();
        } else if (i == R.id.iv_screen) {
            getContext();
            PopupInfo set = new PopupInfo();
            set.hasShadowBg = false;
            set.hasNavigationBar = false;
            set.hasStatusBar = false;
            set.popupPosition = pos;
            BasePopupView pop = new ScreenPopup(this.getContext(), new ScreenScaleListener(this));
            pop.popupInfo = set;
            pop.show();

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!receiverRegistered) {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the last battery
            // state right after it registers and the icon is filled in without waiting for a
            // change.
            getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            receiverRegistered = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (receiverRegistered) {
            getContext().unregisterReceiver(batteryReceiver);
            receiverRegistered = false;
        }
    }

    public void setVodControlListener(AdController listener) {
        this.vodControlListener = listener;
    }

    /**
     * Static so it holds only the icon and no reference to the enclosing view.
     */
    public static final class BatteryReceiver extends BroadcastReceiver {

        public final ImageView batteryView;

        public BatteryReceiver(ImageView batteryView) {
            this.batteryView = batteryView;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            BaseBundle bundle = intent.getExtras();
            // A broadcast without extras is ignored and the icon keeps its last level.
            if (bundle == null) {
                return;
            }
            int current = bundle.getInt(BatteryManager.EXTRA_LEVEL);// 获得当前电量
            int total = bundle.getInt(BatteryManager.EXTRA_SCALE);// 获得总电量
            // Integer math truncates: level 45 of scale 100 gives 45, and level 3 of scale 4 gives
            // 75. A missing scale reads as 0, which makes this division throw ArithmeticException.
            int percent = current * 100 / total;
            batteryView.getDrawable().setLevel(percent);
        }
    }

    public interface TitleViewListener {
        void onBackClicked();

        void onPushTvClicked();

        void onWindowClicked();

        void startDownload();
    }
}
