/*
 * Plays one URL full screen with a stripped-down controller. Title, series name, URL, player type
 * and a short-video flag come from intent extras through extraDelegate. initView builds the
 * controller, picks portrait for short videos and landscape otherwise, and starts playback.
 * initListener routes the controller's showAd and hideAd callbacks to casting and
 * picture-in-picture, and handles back. The lifecycle overrides pause, resume and release the
 * player view.
 */
package com.qw.lvd.ui.mine.download

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import app.ad.AdController
import app.danmu.SniffParser
import collect.BackClickListener
import bundle.putIntentExtras
import com.errpbc.bvh.R
import com.welvivio.vd.ui.StandardVideoController
import com.welvivio.vd.ui.activity.ClingActivity
import com.welvivio.vd.ui.component.CompleteView
import com.welvivio.vd.ui.component.ErrorView
import com.welvivio.vd.ui.component.GestureView
import com.welvivio.vd.ui.component.TitleView
import com.welvivio.vd.ui.component.VodControlView
import com.qw.lvd.base.BaseAndroidOPiPActivity
import com.qw.lvd.databinding.ActivityFullBinding
import com.drake.serialize.delegate.LazyField
import kotlin.reflect.KProperty

// Reads an intent extra named after the property; falls back to the default, or fails when there is none
private inline fun <reified T> extraDelegate(defaultValue: T? = null) =
    LazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // Parcelable types are read with getParcelableExtra and all others with
        // getSerializableExtra, so String and Boolean take the second branch. A value of the wrong
        // type turns into null through the safe cast and then takes the default.
        val value = if (Parcelable::class.java.isAssignableFrom(T::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? T
        } else {
            activity?.intent?.getSerializableExtra(name) as? T
        }
        (value ?: defaultValue) as T
    }

class FullScreenActivity : BaseAndroidOPiPActivity<ActivityFullBinding>(R.layout.activity_full) {

    //全屏按钮视频播放控制
    val videoController by lazy { StandardVideoController(this) }

    /**
     * title, seriesName and playerUrl have no default, so the first read fails if their extra is
     * absent. playerType and isShortVideo fall back to "0" and false.
     */
    private val title: String by extraDelegate<String>()
    private val seriesName: String by extraDelegate<String>()
    private val playerUrl: String by extraDelegate<String>()
    private val playerType: String by extraDelegate("0")
    private val isShortVideo: Boolean by extraDelegate(false)

    override fun initListener() {
        // Of these callbacks only showAd and hideAd do anything. showAd pauses playback and opens
        // ClingActivity with the name, url and seriesName extras. hideAd enters
        // picture-in-picture.
        videoController.setVodControlListener(object : AdController {
            override fun loadAd() {
            }

            override fun showAd() {
                binding.fullView.pause()
                val pairs = arrayOf<Pair<String, Any?>>("name" to title, "url" to playerUrl, "seriesName" to seriesName)
                val intent = Intent(this@FullScreenActivity, ClingActivity::class.java)
                if (pairs.isNotEmpty()) {
                    intent.putIntentExtras(*pairs)
                }
                this@FullScreenActivity.startActivity(intent)
            }

            override fun hideAd() {
                enterPip()
            }

            override fun setAdPosition(position: Int) {
            }

            override fun reloadAd() {
            }

            override fun closeAd() {
            }

            override fun setAdVisible(visible: Boolean) {
            }

            override fun pauseAd() {
            }

            override fun resumeAd() {
            }

            override fun onPause() {
            }
        })
        // The callback is always enabled, so back presses are consumed here. While the controller
        // is locked, back does nothing. Otherwise the player is released before the activity
        // finishes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!videoController.isLocked) {
                    binding.fullView.release()
                    finish()
                }
            }
        })
    }


    override fun initView() {
        // All components are added to the controller before it is attached to fullView below.
        videoController.addControlComponent(CompleteView(this))
        videoController.addControlComponent(ErrorView(this))
        //标题栏
        val titleView = TitleView(this).apply {
            setTitle("${this@FullScreenActivity.title}-${this@FullScreenActivity.seriesName}")
        }
        videoController.addControlComponent(titleView)
        //底部进度条
        val vodControlView = VodControlView(this)
        videoController.addControlComponent(vodControlView)

        //手势
        videoController.addControlComponent(GestureView(this))
        //竖屏
        videoController.setFullScreen(isShortVideo)
        binding.fullView.setVideoController(videoController)

        requestedOrientation =
            if (isShortVideo) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Any earlier playback is released before starting. The parsed source takes playerType,
        // default "0", as its type.
        binding.fullView.release()
        binding.fullView.startPlay(
            SniffParser.parse(playerUrl).apply {
                this.type = playerType
            },
            false,
            0L,
            null
        )
        // Each !! throws if the title view or control view lacks that id.
        titleView.findViewById<ImageView>(R.id.back)!!.setOnClickListener(BackClickListener(1, this))
        //小窗播放
        titleView.findViewById<ImageView>(R.id.iv_window)!!.visibility = View.GONE
        //投屏
        titleView.findViewById<ImageView>(R.id.iv_push_tv)!!.visibility = View.GONE
        //全屏按钮
        vodControlView.findViewById<TextView>(R.id.fullscreen)!!.visibility = View.GONE
        //弹幕设置
        vodControlView.findViewById<ImageView>(R.id.iv_dm_setting)!!.visibility = View.GONE
        //开关弹幕
        vodControlView.findViewById<ImageView>(R.id.check_full_dm)!!.visibility = View.GONE
        vodControlView.findViewById<ImageView>(R.id.iv_full_next)!!.visibility = View.GONE
        vodControlView.findViewById<TextView>(R.id.tv_source)!!.visibility = View.GONE
        vodControlView.findViewById<TextView>(R.id.select_works)!!.visibility = View.GONE
        // INVISIBLE, unlike the GONE calls above, keeps this view's space in the control bar.
        vodControlView.findViewById<TextView>(R.id.tv_full_dm)!!.visibility = View.INVISIBLE

    }

    override fun onDestroy() {
        // The player is paused and released before super.onDestroy, even if the back handler
        // already released it.
        binding.fullView.pause()
        binding.fullView.release()
        super.onDestroy()
    }

    override fun onPause() {
        // Playback pauses whenever the activity pauses, and onResume below resumes it on return.
        binding.fullView.pause()
        super.onPause()
    }

    override fun onResume() {
        binding.fullView.resume()
        super.onResume()
    }

}
