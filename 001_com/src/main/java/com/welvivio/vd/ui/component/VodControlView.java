/*
 * Bottom control bar for a video player. It inflates the layout, wires click and seek listeners,
 * and responds to callbacks from a PlayerController2 set through setPlayerController. Those
 * callbacks cover play state, screen mode, lock and visibility changes, and periodic setProgress
 * updates. When the controls are hidden and the progress setting is on, a thin bottomProgress bar
 * stands in for bottomContainer. Danmaku visibility is stored in DanmuSettings and forwarded to
 * the optional AdController. The controller must be assigned before any callback or click arrives,
 * since almost every handler dereferences it without a null check.
 */
package com.welvivio.vd.ui.component;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welvivio.vd.R;
import com.welvivio.vd.help.player.VideoView;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;
import com.welvivio.vd.ui.weight.dialog.SkipPtPopup;
import com.welvivio.vd.ui.weight.dialog.SpeedPopup;
import com.welvivio.vd.ui.weight.dialog.TimeOffPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Objects;

import lifecycle.PlayerController2;
import lifecycle.ControlComponent;
import lifecycle.LifecycleListener;

import app.danmu.DanmuSettings;
import app.danmu.PlaySettings;
import app.danmu.ActivityUtils;

import app.click.VodSpeedListener;

import app.ad.AdController;

import com.lxj.xpopup.core.PopupInfo;

import com.lxj.xpopup.enums.PopupPosition;

public class VodControlView extends FrameLayout implements ControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Assigned only through setPlayerController; stays null until then, so callbacks arriving
     * earlier would throw.
     */
    public PlayerController2 controller;

    public LifecycleListener danmuController;
    public AdController vodControlListener;

    /**
     * Read once from PlaySettings at construction. When true, the thin bottomProgress bar replaces
     * the hidden bottomContainer for non-live playback; later changes to the setting are not
     * picked up by an existing view.
     */
    public boolean progressEnabled = false;

    public VodControlView(@NonNull Context context) {
        this(context, null);
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final LinearLayout fullBottomBar;
    public final ProgressBar bottomProgress;
    public final LinearLayout bottomContainer;
    public final TextView currTimeView;
    public final SeekBar seekBar;
    public final TextView totalTimeText;
    public final ImageView smallPlayButton;
    public final ImageView fullPlayButton;
    public final TextView fullscreenButton;
    public final TextView fullDanmakuText;
    public final TextView speedText;
    public final ImageView danmakuCheckIcon;
    /**
     * Set while the user drags the seek bar so that setProgress does not move the thumb out from
     * under the finger; live streams ignore it.
     */
    public boolean seeking;
    public final TextView fullscreenButton2;
    public final ImageView refreshButton;

    public static final int DEFAULT_STATE = 0;
    /**
     * Called from the constructor, so an override replaces the inflated layout. Any replacement
     * must contain every id looked up below, because each lookup result is used immediately.
     */
    public int getLayoutId() {
        return R.layout.video_layout_vod_control_view;
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden; it becomes visible only once onPlayStateChanged receives state 3.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);

        fullscreenButton2 = findViewById(R.id.fullscreen2);
        fullscreenButton2.setOnClickListener(this);

        refreshButton = findViewById(R.id.iv_refresh);
        refreshButton.setOnClickListener(this);

        bottomContainer = findViewById(R.id.bottom_container);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        totalTimeText = findViewById(R.id.total_time);

        currTimeView = findViewById(R.id.curr_time);

        smallPlayButton = findViewById(R.id.iv_small_play);
        smallPlayButton.setOnClickListener(this);

        bottomProgress = findViewById(R.id.bottom_progress);

        fullBottomBar = findViewById(R.id.full_bom);

        fullPlayButton = findViewById(R.id.iv_full_play);
        fullPlayButton.setOnClickListener(this);

        ImageView fullNextButton = findViewById(R.id.iv_full_next);
        fullNextButton.setOnClickListener(this);

        fullDanmakuText = findViewById(R.id.tv_full_dm);
        fullDanmakuText.setOnClickListener(this);

        danmakuCheckIcon = findViewById(R.id.check_full_dm);
        danmakuCheckIcon.setOnClickListener(this);

        TextView skipPtText = findViewById(R.id.tv_pt);
        skipPtText.setOnClickListener(this);

        TextView sourceText = findViewById(R.id.tv_source);
        sourceText.setOnClickListener(this);

        ImageView settingButton = findViewById(R.id.iv_dm_setting);
        settingButton.setOnClickListener(this);

        TextView worksButton = findViewById(R.id.select_works);
        worksButton.setOnClickListener(this);

        speedText = findViewById(R.id.sel_speed);
        speedText.setOnClickListener(this);

        // Only on API 22 and below, the seek bar height is switched to wrap content instead of
        // whatever the layout sets.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        progressEnabled = PlaySettings.INSTANCE.getPlayerProgress();
    }

    /**
     * Persists the choice in DanmuSettings first, so a later toggle from check_full_dm reads the
     * new value. It then swaps the icon, forwards the flag to setAdVisible when a listener exists,
     * and shows or hides the danmaku text. INVISIBLE keeps the text's layout space, so the bar
     * does not shift.
     */
    public final void applyDanmuState(boolean visible) {
        DanmuSettings.setShowDm(visible);

        if (visible) {
            danmakuCheckIcon.setImageResource(R.mipmap.dfa);
        } else {
            danmakuCheckIcon.setImageResource(R.mipmap.dfc);
        }

        if (vodControlListener != null) {
            vodControlListener.setAdVisible(visible);
        }

        if (visible) {
            fullDanmakuText.setVisibility(View.VISIBLE);
        } else {
            fullDanmakuText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置弹幕显示
     */
    public void setShowDmContent(boolean isshow) {
        applyDanmuState(isshow);
    }

    /**
     * 设置弹幕控制器
     */
    public void setInterDanmuController(LifecycleListener controller) {
        danmuController = controller;
    }

    /**
     * 设置监听器
     */
    public void setVodControlListener(AdController listener) {
        vodControlListener = listener;
    }

    /**
     * Handles show and hide of the controls. On show, live streams swap the time and seek views
     * for the refresh button, and the thin bar is hidden. On hide, the thin bar fades in over 300
     * for non-live playback when enabled. The caller's animation, if any, runs on bottomContainer
     * in both directions.
     */
    @Override
    public final void onVisibilityChanged(boolean visible, AlphaAnimation animation) {
        if (visible) {
            bottomContainer.setVisibility(View.VISIBLE);
            if (controller.isLive()) {
                currTimeView.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                totalTimeText.setVisibility(View.INVISIBLE);
                refreshButton.setVisibility(View.VISIBLE);
            }
            if (progressEnabled) {
                bottomProgress.setVisibility(GONE);
            }
        } else {
            bottomContainer.setVisibility(View.GONE);
            if (progressEnabled && !controller.isLive()) {
                bottomProgress.setVisibility(VISIBLE);
                AlphaAnimation animation2 = new AlphaAnimation(0f, 1f);
                animation2.setDuration(300);
                bottomProgress.startAnimation(animation2);
            }
        }

        if (animation != null) {
            bottomContainer.startAnimation(animation);
        }
    }

    @Override
    public final void setPlayerController(@NonNull PlayerController2 controller) {
        this.controller = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Maps numeric player states to UI changes. States -1, 1, 2, 8 and 9 just hide the view, and 9
     * also pauses first. State 0 hides and zeroes both bars. State 3 shows the controls. State 4
     * clears the play buttons' selected flag. States 6 and 7 resync it with isPlaying. State 5
     * always ends hidden with zeroed bars. Other values are ignored.
     */
    @Override
    public final void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
            case 9:
                if (playState == 9) {
                    controller.pause();
                }
                setVisibility(GONE);
                break;
            case 0:
                setVisibility(GONE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 3:
                // A static flag on VideoView can force an immediate pause as soon as this state
                // arrives. The buttons are still marked selected afterwards.
                if (VideoView.pauseOnPlaying) {
                    controller.pause();
                }
                smallPlayButton.setSelected(true);
                fullPlayButton.setSelected(true);
                // Same layout rules as onVisibilityChanged, but chosen from the controller's
                // current isShowing instead of an incoming flag. With the progress setting off,
                // the container is simply hidden.
                if (progressEnabled) {
                    if (controller.isShowing()) {
                        bottomProgress.setVisibility(GONE);
                        bottomContainer.setVisibility(View.VISIBLE);
                        if (controller.isLive()) {
                            currTimeView.setVisibility(View.INVISIBLE);
                            seekBar.setVisibility(View.INVISIBLE);
                            totalTimeText.setVisibility(View.INVISIBLE);
                            refreshButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        bottomContainer.setVisibility(View.GONE);
                        if (!controller.isLive()) {
                            bottomProgress.setVisibility(VISIBLE);
                        }
                    }
                } else {
                    bottomContainer.setVisibility(View.GONE);
                }
                setVisibility(VISIBLE);
                // Progress polling starts only for non-live playback, so live streams never
                // receive setProgress from this start.
                if (!controller.isLive()) {
                    controller.startProgress();
                }
                break;
            case 4:
                smallPlayButton.setSelected(false);
                fullPlayButton.setSelected(false);
                break;
            case 5:
                // When the disabled-label setting equals 播完当前, playback is paused and a
                // TimeOffPopup appears without shadow, navigation bar or status bar. Otherwise the
                // view is reset and the listener's closeAd runs.
                if (PlaySettings.INSTANCE.getDisabledLabel().equals("播完当前")) {
                    controller.pause();
                    PopupInfo options = new PopupInfo();
                    options.hasShadowBg = Boolean.FALSE;
                    options.hasNavigationBar = Boolean.FALSE;
                    options.hasStatusBar = Boolean.FALSE;
                    BasePopupView popup = new TimeOffPopup(getContext());
                    popup.popupInfo = options;
                    popup.show();
                } else {
                    setVisibility(GONE);
                    bottomProgress.setProgress(0);
                    bottomProgress.setSecondaryProgress(0);
                    seekBar.setProgress(0);
                    seekBar.setSecondaryProgress(0);
                    if (vodControlListener != null) {
                        vodControlListener.closeAd();
                    }
                }
                setVisibility(GONE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 6:
            case 7:
                smallPlayButton.setSelected(controller.isPlaying());
                fullPlayButton.setSelected(controller.isPlaying());
                break;
            default:
                break;
        }
    }

    /**
     * The label 正常 maps to speed 1. Any other label has its X removed and is parsed, so "1.5X"
     * gives 1.5. A label that still is not a number throws NumberFormatException, and a null label
     * throws NullPointerException at replace.
     */
    public void setSpeed(String speed) {
        if (speedText != null) {
            float speed1;
            if (Objects.equals(speed, "正常")) {
                speed1 = 1;
                speedText.setText("正常");
            } else {
                speed1 = Float.parseFloat(speed.replace("X", ""));
                speedText.setText(speed);
            }
            controller.setSpeed(speed1);
        }
    }

    @Override
    public final void onClick(View v) {
        // The first fullscreen button toggles through the hosting FragmentActivity and lays the
        // full bar out horizontally. The second starts or stops full screen directly and lays it
        // out vertically.
        if (v.getId() == R.id.fullscreen) {
            FragmentActivity activity = ActivityUtils.getFragmentActivity(getContext());
            controller.toggleFullScreen(activity);
            fullBottomBar.setOrientation(LinearLayout.HORIZONTAL);
        } else if (v.getId() == R.id.fullscreen2) {
            if (controller.isFullScreen()) {
                controller.stopFullScreen();
            } else {
                controller.startFullScreen();
            }
            fullBottomBar.setOrientation(LinearLayout.VERTICAL);
        } else if (v.getId() == R.id.iv_refresh) {
            controller.replay(true);
        } else if (v.getId() == R.id.iv_small_play || v.getId() == R.id.iv_full_play) {
            // The listener's onPause is called before pausing, while isPlaying is still true. The
            // second isPlaying check then decides between pause and start.
            if (controller.isPlaying()) {
                if (vodControlListener != null) {
                    vodControlListener.onPause();
                }
            }

            if (controller.isPlaying()) {
                controller.pause();
            } else {
                controller.start();
            }
        } else if (v.getId() == R.id.iv_full_next) {
            if (vodControlListener != null) {
                vodControlListener.closeAd();
            }
        } else if (v.getId() == R.id.tv_full_dm) {
            if (vodControlListener != null) {
                vodControlListener.reloadAd();
            }
        } else if (v.getId() == R.id.iv_dm_setting) {
            // Requires the context to resolve to a FragmentActivity. showNow commits the dialog
            // synchronously under the given tag, passing the current danmuController, which may
            // still be null.
            FragmentManager supportFragmentManager = ActivityUtils.getFragmentActivity(getContext()).getSupportFragmentManager();
            new DmSettingDialog(danmuController).showNow(supportFragmentManager, "DmSettingDialog");
        } else if (v.getId() == R.id.tv_source) {
            if (vodControlListener != null) {
                vodControlListener.resumeAd();
            }
        } else if (v.getId() == R.id.sel_speed) {
            PopupInfo options = new PopupInfo();
            options.hasShadowBg = Boolean.FALSE;
            options.hasNavigationBar = Boolean.FALSE;
            options.hasStatusBar = Boolean.FALSE;
            options.popupPosition = PopupPosition.Right;
            // The speed choice flows back through VodSpeedListener, which wraps this view.
            BasePopupView speedBottomSheetDialog = new SpeedPopup(getContext(), new VodSpeedListener(VodControlView.this));
            speedBottomSheetDialog.popupInfo = options;
            speedBottomSheetDialog.show();
        } else if (v.getId() == R.id.select_works) {
            if (vodControlListener != null) {
                vodControlListener.pauseAd();
            }
        } else if (v.getId() == R.id.tv_pt) {
            PopupInfo options = new PopupInfo();
            options.hasShadowBg = Boolean.FALSE;
            options.hasNavigationBar = Boolean.FALSE;
            options.hasStatusBar = Boolean.FALSE;
            options.popupPosition = PopupPosition.Right;
            BasePopupView skipPt = new SkipPtPopup(getContext());
            skipPt.popupInfo = options;
            skipPt.show();
        } else if (v.getId() == R.id.check_full_dm) {
            // Toggles by reading the stored flag rather than the icon, so the icon and the setting
            // cannot drift apart.
            applyDanmuState(!DanmuSettings.isShowDm());
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        long duration = controller.getDuration();

        long newPosition = (duration * progress) / this.seekBar.getMax();

        if (currTimeView != null) {
            currTimeView.setText(ActivityUtils.formatTime((int) newPosition));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
        controller.stopProgress();
        controller.stopFadeOut();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Uses the same proportion as onProgressChanged, then seeks before clearing the flag, so
        // the next setProgress reflects the new position.
        long duration = controller.getDuration();

        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        controller.seekTo((int) newPosition);

        seeking = false;
        controller.startProgress();
        controller.startFadeOut();
    }

    public void setFullScreen(boolean isFullScreen) {

    }

    @Override
    public final void onScreenModeChanged(int screenMode) {
        if (screenMode == 10) {
            fullscreenButton.setVisibility(View.VISIBLE);
            fullscreenButton2.setVisibility(View.VISIBLE);
            smallPlayButton.setVisibility(View.VISIBLE);
            fullBottomBar.setVisibility(GONE);
        } else if (screenMode == 11) {
            fullscreenButton.setVisibility(View.GONE);
            fullscreenButton2.setVisibility(GONE);
            smallPlayButton.setVisibility(View.GONE);
            fullBottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onLockStateChanged(boolean isCleared) {
        onVisibilityChanged(!isCleared, null);
    }

    @Override
    public final void setProgress(int duration, int position) {
        if (seeking && !controller.isLive()) {
            return;
        }
        if (seekBar != null) {
            // A non-positive duration disables the seek bar and skips the position math, avoiding
            // division by zero.
            if (duration > 0) {
                // 剩余时长小于设定值时结束当前播放并切到下一个
                if (PlaySettings.INSTANCE.getSkipPt() && duration - position < PlaySettings.INSTANCE.getSeekPWei()) {
                    setVisibility(GONE);
                    bottomProgress.setProgress(0);
                    bottomProgress.setSecondaryProgress(0);
                    seekBar.setProgress(0);
                    seekBar.setSecondaryProgress(0);
                    if (vodControlListener != null) {
                        vodControlListener.closeAd();
                    }
                }
                seekBar.setEnabled(true);
                // Computed in double to avoid int overflow. Position 30000 of 120000 with max 1000
                // gives 250, applied to both bars.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }

            int percent = controller.getBufferedPercentage();
            // Buffered percent is scaled by 10, so 40 gives 400. The value 95 or above snaps each
            // bar to its own max.
            if (percent >= 95) { // 解决缓冲进度不能100%问题
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        // Both time labels are refreshed even when duration is zero or negative, which shows
        // whatever formatTime produces for those values.
        if (totalTimeText != null)
            totalTimeText.setText(ActivityUtils.formatTime(duration));

        if (currTimeView != null) {
            currTimeView.setText(ActivityUtils.formatTime(position));
        }
    }
}
