/*
 * A bottom control bar for live playback that inflates its own layout, routes clicks on the
 * fullscreen, play, refresh and speed views to itself, and starts hidden. The player side drives
 * it through the ControlComponent callbacks: visibility and lock changes show or hide it,
 * play-state codes hide it or set the play button's selected state, and screen-mode codes switch
 * the fullscreen button and pad the bar around a display cutout. Clicks go the other way, into the
 * PlayerController2 given by setPlayerController, which has to be set before any click, play state
 * 6 or 7, or screen-mode change, since each of those uses it without a null check.
 */
package com.welvivio.vd.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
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

import com.welvivio.vd.R;
import com.welvivio.vd.ui.weight.dialog.SpeedPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import lifecycle.PlayerController2;
import lifecycle.ControlComponent;

import com.lxj.xpopup.core.PopupInfo;

import com.lxj.xpopup.enums.PopupPosition;

import app.click.LiveSpeedListener;

import app.danmu.ActivityUtils;

/**
 * 直播底部控制条
 */
public class LiveControlView extends FrameLayout implements ControlComponent, View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until setPlayerController runs; every click branch, onScreenModeChanged and setSpeed
     * read it.
     */
    public PlayerController2 controller;
    public final LinearLayout bottomContainer;
    public final ImageView playButton;
    public final TextView speedText;
    public final ImageView fullscreenButton;

    public LiveControlView(@NonNull Context context) {
        this(context, null);
    }

    public LiveControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveControlView(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this FrameLayout puts the layout's children under it, so the findViewById
        // lookups below only work after this call.
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_live_control_view, this, true);
        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        ImageView previewButton = findViewById(R.id.iv_refresh);
        previewButton.setOnClickListener(this);

        speedText = findViewById(R.id.sel_speed);

        speedText.setOnClickListener(this);
        new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.speeds)));
        // Starting GONE means the first show through onVisibilityChanged is a real transition and
        // plays its animation.
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, AlphaAnimation anim) {
        // Only a GONE-to-VISIBLE or VISIBLE-to-GONE change does anything, so repeated calls do not
        // restart the animation; an INVISIBLE view is left as it is by both branches.
        if (isVisible) {
            if (this.getVisibility() == View.GONE) {
                this.setVisibility(View.VISIBLE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        } else {
            if (this.getVisibility() == View.VISIBLE) {
                this.setVisibility(View.GONE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The listed codes hide the whole bar, 3 and 4 set the play button to selected or not, and
        // 6 and 7 copy the controller's live playing state. Nothing here makes the bar visible
        // again; that is left to onVisibilityChanged.
        switch (playState) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 5:
            case 8:
            case 9:
                setVisibility(View.GONE);
                break;
            case 3:
                playButton.setSelected(true);
                break;
            case 4:
                playButton.setSelected(false);
                break;
            case 6:
            case 7:
                playButton.setSelected(controller.isPlaying());
                break;
            default:
                break;
        }
    }

    @Override
    public void setPlayerController(@NonNull PlayerController2 controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.fullscreen) {
            FragmentActivity activity = ActivityUtils.getActivity(getContext());
            controller.toggleFullScreen(activity);
        } else if (i == R.id.iv_play) {
            PlayerController2 player = controller;
            // Toggles playback, so the same button pauses a playing stream and starts a paused
            // one.
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        } else if (i == R.id.iv_refresh) {
            controller.refresh(true);
        } else if (i == R.id.sel_speed) {
            getContext();
            // Popup shown on the right with no shadow background and the navigation and status bar
            // flags off; the settings are assigned to popupInfo directly before show().
            PopupInfo set = new PopupInfo();
            set.hasShadowBg = false;
            set.hasNavigationBar = false;
            set.hasStatusBar = false;
            set.popupPosition = PopupPosition.Right;
            BasePopupView pop =  new SpeedPopup(this.getContext(), new LiveSpeedListener(this));
            pop.popupInfo = set;
            pop.show();
        }
    }

    /**
     * "正常" maps to rate 1.0; any other label has its X removed and is parsed, so "1.5X" becomes
     * 1.5f while the label keeps showing "1.5X". A null speed fails at replace, and text that is
     * not a number after removing X makes parseFloat throw before the label or player changes.
     */
    public void setSpeed(String speed) {
        if (speedText != null) {
            float speedValue = 1.0f;
            if (Objects.equals(speed, "正常")) {
                speedValue = 1.0f;
                speedText.setText("正常");
            } else {
                speedValue = Float.parseFloat(speed.replace("X", ""));
                speedText.setText(speed);
            }
            // 更新播放器速度逻辑
            controller.setSpeed(speedValue);
        }

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // A lock hides the bar at once with no animation, and unlocking shows it again.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onScreenModeChanged(int screenMode) {
        // Mode 10 shows the button unselected, mode 11 hides it but marks it selected, and other
        // modes leave it alone; the cutout padding below runs for every mode.
        switch (screenMode) {
            case 10:
                fullscreenButton.setVisibility(View.VISIBLE);
                fullscreenButton.setSelected(false);
                break;
            case 11:
                fullscreenButton.setVisibility(View.GONE);
                fullscreenButton.setSelected(true);
                break;
        }

        Activity activity = ActivityUtils.getActivity(getContext());
        // Padding changes only when an activity is found and the controller reports a cutout. For
        // example, a cutout height of 80 in landscape gives a left padding of 80 and in reverse
        // landscape a right padding of 80, while portrait clears it; other requested orientations
        // keep the previous padding.
        if (activity != null && controller.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controller.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        //不需要处理
    }
}
