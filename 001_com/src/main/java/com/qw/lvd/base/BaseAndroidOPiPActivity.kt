/*
 * Hosts one video player in a 16:9 frame across the screen width and adds Android
 * picture-in-picture support around it. Subclasses must call initVideoView first, because
 * videoView, pipController and screenWidth are only set there; every lifecycle hook reaches them
 * through null-safe calls. While in picture-in-picture, the controller is detached and a receiver
 * handles "media_control" broadcasts. The companion's addPipAction sends those broadcasts from its
 * window buttons. Leaving picture-in-picture unregisters the receiver and restores the frame and
 * controller.
 */
package com.qw.lvd.base

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.util.Rational
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.vd.help.player.VideoView
import com.welvivio.vd.ui.StandardVideoController
import com.welvivio.vd.ui.weight.ExoVideoView
import player.ui.PlayStateListener
import app.util.toast.ToastUtils

abstract class BaseAndroidOPiPActivity<VD : ViewDataBinding>(@LayoutRes layoutId: Int) : LBaseActivity<VD>(layoutId) {

    var videoView: VideoView<*>? = null
    var pipController: StandardVideoController? = null

    // 屏幕宽度，用于计算16:9的播放器高度
    var screenWidth: Int = 0

    // <editor-fold desc="画中画状态注册者">
    var pipReceiver: BroadcastReceiver? = null
    // </editor-fold>

    fun initVideoView(v: ExoVideoView, c: StandardVideoController) {

        videoView = v
        pipController = c
        videoView?.setVideoController(pipController)

        val metrics = resources.displayMetrics
        screenWidth = metrics.widthPixels

        // Height is integer 9/16 of the width: a width of 1080 gives 9720 / 16 = 607.
        videoView?.layoutParams = FrameLayout.LayoutParams(screenWidth, screenWidth * 9 / 16)

        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            val listener = PlayStateListener(this)
            // The view's listener list may be null, so it is created before adding the listener;
            // the listener is attached only on API 26+, where picture-in-picture exists.
            if (v.mStateChangeListeners == null) {
                v.mStateChangeListeners = ArrayList()
            }
            v.mStateChangeListeners.add(listener)
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With no video view set, the back press is consumed and the page stays open.
                val view = videoView ?: return
                // 控制器已处理返回事件时不关闭页面
                if (view.mVideoController?.onBackPressed() == true) return
                finish()
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         ImmersionBar.with(this).statusBarColor("#000000").init()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing first drops the listener added in initVideoView along with the released player.
        videoView?.mStateChangeListeners?.clear()
        videoView?.release()
    }


    /**
     * 生命周期管理
     */
    final override fun onStart() {
        // Playback follows onStart/onStop rather than onPause, so it keeps playing in
        // picture-in-picture, where the activity is paused but not stopped.
        super.onStart()
        videoView?.resume()
    }

    final override fun onStop() {
        super.onStop()
        videoView?.pause()
    }

    /**
     * 进入画中画模式
     * */
    fun enterPip() {
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            // Same 16:9 ratio as the inline player frame.
            val aspectRatio = Rational(16, 9)
            val params = PictureInPictureParams.Builder().apply {
                setAspectRatio(aspectRatio)
            }.build()
            enterPictureInPictureMode(params)
        } else {
            ToastUtils.showShortToast("暂只支持安卓8.0及以上版本的手机")
        }
    }

    final override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

            if (isInPictureInPictureMode) {
                // In the small window the on-screen controller is removed and the view just wraps
                // its content.
                videoView?.setVideoController(null)
                videoView?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                pipReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        // A control_type of 1 starts, 2 pauses and 3 replays; a missing extra
                        // reads as 0 and matches no branch.
                        if (intent == null || intent.action != "media_control") return
                        when (intent.getIntExtra("control_type", 0)) {
                            1 -> videoView?.start()
                            2 -> videoView?.pause()
                            3 -> videoView?.replay(true)
                        }
                    }
                }
                registerReceiver(pipReceiver, IntentFilter("media_control"))
            } else {
                unregisterReceiver(pipReceiver)
                pipReceiver = null
                // Restores the 16:9 frame one pixel taller: a width of 1080 gives 607 + 1 = 608.
                videoView?.layoutParams = FrameLayout.LayoutParams(screenWidth, screenWidth * 9 / 16 + 1)
                videoView?.setVideoController(pipController)
                videoView?.requestLayout()
            }
        }
    }

    companion object {
        const val ACTION_MEDIA_CONTROL = "media_control"

        /** 新增PIP控制按钮*/
        @SuppressLint("NewApi")
        fun addPipAction(
            activity: BaseAndroidOPiPActivity<*>, iconId: Int, title: String, controlType: Int, requestCode: Int
        ) {
            val list = arrayListOf<RemoteAction>()
            // Each button needs its own requestCode: intents differing only in extras count as
            // equal, so a repeated code would return the earlier pending intent.
            val intent = Intent(ACTION_MEDIA_CONTROL).putExtra("control_type", controlType)
            val pendingIntent =
                PendingIntent.getBroadcast(activity, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
            val icon = Icon.createWithResource(activity, iconId)
            val action = RemoteAction(icon, title, title, pendingIntent)
            list.add(action)
            val builder = PictureInPictureParams.Builder()
            // The params carry only this one action, so each call replaces the buttons set by the
            // previous call.
            builder.setActions(list)
            activity.setPictureInPictureParams(builder.build())
        }
    }
}
