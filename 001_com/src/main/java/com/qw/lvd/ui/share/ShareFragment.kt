/*
 * Builds the invite screen: an optional title bar, the invite rules assembled from the
 * `PlaySettings` strings, click bindings for sharing and for the invite code, and a QR code of the
 * share URL with a logo drawn in its middle. The QR image is built on the IO dispatcher and handed
 * back to the main thread for display. `initView` sets the static parts once. `onResume` rewrites
 * the invite code and count each time the screen returns, so a login made elsewhere shows up. The
 * three nested function objects ignore the regex match they receive and supply the app name, the
 * person code or the share URL as replacement text.
 */
package com.qw.lvd.ui.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import com.hjq.bar.OnTitleBarListener
import app.ui.click.ViewStyles
import com.drake.spannable.span.ColorSpan
import com.errpbc.bvh.R
import com.welvivio.core.base.LazyBaseFragment
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.databinding.FragmentShareBinding
import coroutine.CoroutineLauncher
import com.drake.serialize.delegate.LazyField
import util.DimensionUtils.dpToPx as dp2px
import feedback.AdConfig2
import app.feedback.ClickHandler
import net.lorralin.AppKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.permission.QrCodeGenerator
import resource.ResourceUtils.getColor as colorOf
import util.DimensionUtils.dpToPx
import app.danmu.PlaySettings
import sharing.ShareClickAction
import com.drake.spannable.addSpan
import app.download.AppSettings
import kotlin.reflect.KProperty

/**
 * 我要分享
 */
class ShareFragment : LazyBaseFragment<FragmentShareBinding>(R.layout.fragment_share) {

    // 从 arguments 中读取与属性同名的参数，缺省为 false
    private val isShow: Boolean by LazyField { fragment: Fragment?, property: KProperty<*> ->
        val name = property.name
        // `java.lang.Boolean` is not `Parcelable`, so this test is false and the value is read
        // with `getSerializable`. A missing argument, or one of another type, becomes null through
        // the safe cast and then false.
        val value = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            fragment?.arguments?.getParcelable<Parcelable>(name) as? Boolean
        } else {
            fragment?.arguments?.getSerializable(name) as? Boolean
        }
        value ?: false
    }

    override fun initView() {
        val binding = binding
        // The back button finishes the whole activity. In the else branch `INVISIBLE` hides the
        // bar but keeps its space, unlike `GONE`.
        if (isShow) {
            binding.titleBar.visibility = View.VISIBLE
            binding.titleBar.setOnTitleBarListener(object : com.hjq.bar.OnTitleBarListener {
                override fun onLeftClick() {
                    activity?.finish()
                }

                override fun onTitleClick() {
                }

                override fun onRightClick() {
                }
            })
        } else {
            binding.titleBar.visibility = View.INVISIBLE
        }

        // vipTime is compared as a string. "0" hides the rules block; the click bindings and the QR
        // code below still follow.
        if (PlaySettings.vipTime == "0") {
            binding.llRule.visibility = View.GONE
        } else {
            // With `vipTime` "7" this line builds "1.成功邀请1人,送7天免广告,无限叠加" plus a newline, with only
            // the "1" in the theme colour.
            val text = "1.成功邀请".addSpan(
                        "1",
                        ColorSpan(colorOf(R.color.theme))
                    ).addSpan(
                    "人,送", null
                ).addSpan(
                PlaySettings.vipTime + "天免广告,无限叠加\n", null
            )
            // Each extra tier is guarded by a string comparison with "0". A count such as "00" or
            // an empty string still passes.
            if (PlaySettings.yqNumberYi != "0") {
                text.addSpan("2.累计邀请", null).addSpan(
                            PlaySettings.yqNumberYi,
                            ColorSpan(colorOf(R.color.theme))
                        ).addSpan(
                        "人,额外送", null
                    ).addSpan(
                    PlaySettings.yqTimeYi + "天免广告(仅一次)\n", null
                )
            }
            if (PlaySettings.yqNumberEr != "0") {
                text.addSpan("3.累计邀请", null).addSpan(
                            PlaySettings.yqNumberEr,
                            ColorSpan(colorOf(R.color.theme))
                        ).addSpan(
                        "人,额外送", null
                    ).addSpan(
                    PlaySettings.yqTimeEr + "天免广告(仅一次)\n", null
                )
            }
            if (PlaySettings.yqNumberSan != "0") {
                text.addSpan("4.累计邀请", null).addSpan(
                            PlaySettings.yqNumberSan,
                            ColorSpan(colorOf(R.color.theme))
                        ).addSpan(
                        "人,额外送", null
                    ).addSpan(
                    PlaySettings.yqTimeSan + "天免广告(仅一次)\n", null
                )
            }
            if (PlaySettings.yqNumberSi != "0") {
                text.addSpan("5.累计邀请", null).addSpan(
                        PlaySettings.yqNumberSi,
                        ColorSpan(colorOf(R.color.theme))
                    ).addSpan(
                    "人,永久免广告", null
                )
            }
            binding.tvRuleContent.text = text

            // 邀请规则
            if (PlaySettings.ruleContent.isNotEmpty()) {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = PlaySettings.ruleContent
            }
        }

        ViewStyles.bindClick(ShareClickAction(this), binding.tvShare)
        ViewStyles.bindClick(ClickHandler(1, this), binding.tvCopyCode)
        ViewStyles.bindClick(AdConfig2(this, 1), binding.tvCode)

        // 展示二维码
        CoroutineLauncher.launch {
            withContext(Dispatchers.IO) {
                val bitmap = QrCodeGenerator.createQrBitmap(
                    PlaySettings.share_url,
                    dp2px(120),
                    dp2px(120)
                )
                if (bitmap != null) {
                    // 在bitmap中间插入一张图片
                    val drawable = ContextCompat.getDrawable(AppKeys.getContext(), R.mipmap.logo)
                        ?.toBitmap(dp2px(40), dp2px(40))
                    if (drawable != null) {
                        // 创建一个新的图像，该图像是两张图片的总和。
                        val qrWidth = bitmap.width
                        val qrHeight = bitmap.height

                        val logoWidth = drawable.width
                        val logoHeight = drawable.height

                        val result = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(result)
                        canvas.drawBitmap(bitmap, 0f, 0f, null)

                        // The `save`/`restore` pair limits the scale to the logo. The QR bitmap is
                        // drawn before it at full size.
                        canvas.save();
                        var zoomTimes = 1f
                        // logo 超过二维码尺寸的 1/3.5 时，按倍数缩小
                        while ((logoWidth / zoomTimes) > (qrWidth / 3.5) || (logoHeight / zoomTimes) > (qrHeight / 3.5)) {
                            zoomTimes *= 2
                        }
                        // Turns the divisor into a canvas scale factor, for example 2 becomes 0.5.
                        zoomTimes = 1f / zoomTimes
                        // Scaling about the centre pulls every drawn point toward the middle by
                        // this factor. The `left`/`top` offsets below are therefore given in
                        // unscaled coordinates.
                        canvas.scale(
                            zoomTimes,
                            zoomTimes,
                            (qrWidth / 2).toFloat(),
                            (qrHeight / 2).toFloat()
                        )

                        val left = ((qrWidth - logoWidth) / 2) - dpToPx(10)
                        val top = ((qrHeight - logoHeight) / 2) - dpToPx(10)
                        canvas.drawBitmap(drawable, left.toFloat(), top.toFloat(), null);
                        canvas.restore()

                        // The `ImageView` may only be touched on the main thread. `binding` here
                        // is the reference captured when `initView` ran.
                        withContext(Dispatchers.Main) {
                            binding.ivCode.setImageBitmap(result)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, together with the login-dependent text below.
        applyTitleBarStyle(binding.titleBar)
        val userInfo = AppSettings.userInfo
        // A non-empty account is treated as logged in. Otherwise placeholder text is shown and the
        // copy button is removed.
        if (userInfo.account.isNotEmpty()) {
            binding.tvCode.text = "邀请码：".addSpan(
                userInfo.personCode,
                ColorSpan(colorOf(R.color.theme))
            )
            binding.tvCount.text = "已推广：".addSpan(
                userInfo.invNumber,
                ColorSpan(colorOf(R.color.red))
            )
            // 已登录显示复制
            binding.tvCopyCode.visibility = View.VISIBLE
        } else {
            binding.tvCode.text = "邀请码：".addSpan(
                "点击登录",
                ColorSpan(colorOf(R.color.theme))
            )
            binding.tvCount.text = "已推广：".addSpan(
                "0人",
                ColorSpan(colorOf(R.color.red))
            )
            // 未登录隐藏复制
            binding.tvCopyCode.visibility = View.GONE
        }
    }

    /**
     * Ignores the match and returns the app name. Reading `resources` needs the fragment to be
     * attached to a context.
     */
    class AppNameFunction(val fragment: ShareFragment) : Function1<MatchResult, String> {

        override fun invoke(p1: MatchResult): String {
            return fragment.resources.getString(com.errpbc.bvh.R.string.app_name)
        }
    }

    /**
     * Ignores the match. An empty person code is replaced by "空".
     */
    class PersonCodeFunction(val info: UserInfo) : Function1<MatchResult, String> {

        override fun invoke(p1: MatchResult): String {
            return info.personCode.ifEmpty { "空" }
        }
    }

    /**
     * Ignores the match and returns the current `share_url` each time it is invoked.
     */
    object ShareCodeFunction : Function1<MatchResult, String> {

        override fun invoke(p1: MatchResult): String {
            return PlaySettings.share_url
        }
    }

}
