/*
 * Builds the user page from four parts: a horizontal list of recent watch records, a four-column
 * menu grid, click bindings for the record, setting and login areas, and a notice section. The
 * notice section either renders markdown from AppSettings.tzData or, when that is hidden, may load
 * a native ad. initView wires these parts. onResume refreshes the user header from
 * AppSettings.userInfo and reloads up to six records from DatabaseHelper. The grid order is shared
 * with MenuClickHandler, which maps taps by position. The ad loader is kept in adManager so that
 * onDestroy can release it.
 */
package com.qw.lvd.ui.mine

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig
import app.ads.AdLoader
import app.collect.LoginLayoutClick
import app.collect.RecordLayoutClick
import app.collect.SettingClick
import app.color.HtmlSpanPlugin
import app.download.AppSettings
import app.permission.TimeFormatter
import app.ui.click.ViewStyles
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.errpbc.bvh.R
import com.welvivio.core.base.LazyBaseFragment
import com.qw.lvd.bean.UserGirdBean
import com.qw.lvd.bean.VideoRecordBean
import com.qw.lvd.databinding.FragmentMineBinding
import database.DatabaseHelper
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import java.lang.ref.SoftReference

class MineFragment : LazyBaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Menu entries in display order; index 0 to 4 must stay collection, download, share, notice,
     * feedback for MenuClickHandler.
     */
    val gridItems = ArrayList<UserGirdBean>()
    /**
     * Set only in the hidden-notice branch when the ad conditions hold; it stays null otherwise.
     */
    var adManager: AdLoader? = null

    override fun initView() {
        // setup here creates the adapter that loadAndDisplayVideoRecordsApi later fills through
        // bindingAdapter, so the record list starts without models.
        initRecordRecycler()
        initGridRecycler()
        initClickListeners()
        setupNoticeSection()
    }

    private fun initRecordRecycler() {
        val recordRecyclerView = binding.recordRecycler
        recordRecyclerView.linear(RecyclerView.HORIZONTAL)
        recordRecyclerView.divider { setDivider(10, true) }
        recordRecyclerView.setup {
            addType<VideoRecordBean>(R.layout.record_user_item)

            // Each record cell opens the player for that record's video id.
            R.id.user_record_item.onClick(RecordClickHandler(this@MineFragment))
        }
    }

    private fun initGridRecycler() {
        gridItems.add(UserGirdBean(R.mipmap.ic_mine_collection, "我的收藏"))
        gridItems.add(UserGirdBean(R.mipmap.ic_mine_download, "我的下载"))
        gridItems.add(UserGirdBean(R.mipmap.ic_mine_share, "分享APP"))
        gridItems.add(UserGirdBean(R.mipmap.ic_mine_notice, "消息"))
        gridItems.add(UserGirdBean(R.mipmap.ic_mine_feedback, "留言求片"))
        val gridRecyclerView = binding.commonRecycler
        // Five items in four columns give a first row of four cells and a second row with one
        // cell.
        gridRecyclerView.grid(4)
        gridRecyclerView.divider {
            // GRID orientation spaces cells both between rows and between columns.
            setDivider(20, true)
            orientation = DividerOrientation.GRID
        }
        gridRecyclerView.setup {
            addType<UserGirdBean>(R.layout.user_gird_item)

            R.id.user_item.onClick(MenuClickHandler(this@MineFragment))

        }.models = gridItems
    }

    private fun initClickListeners() {
        // Each handler receives the fragment so it can start activities or read its views.
        ViewStyles.bindClick(RecordLayoutClick(this), binding.recordLayout)
        ViewStyles.bindClick(SettingClick(this), binding.settingIcon)
        ViewStyles.bindClick(LoginLayoutClick(this), binding.loginLayout)
    }

    private fun setupNoticeSection() {
        val mTongzhiInfo = AppSettings.tzData

        // userShow chooses between the markdown notice and the ad slot, so the two never show
        // together.
        if (mTongzhiInfo.userShow) {
            binding.noticeContainer.visibility = View.VISIBLE
            // Parses HTML tags, loads images through Glide, draws tables, and applies the app's
            // own HtmlSpanPlugin.
            val markwon = Markwon.builder(requireContext())
                .usePlugin(HtmlPlugin.create())
                .usePlugin(GlideImagesPlugin.create(requireContext()))
                .usePlugin(TablePlugin.create(requireContext()))
                .usePlugin(HtmlSpanPlugin())
                .build()

            val textView = TextView(requireContext()).apply {
                // Without LinkMovementMethod, links in the rendered notice would not respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }

            // The TextView is built in code and placed inside webContainer before the markdown is
            // rendered into it.
            binding.webContainer.addView(textView)

            markwon.setMarkdown(
                textView,
                mTongzhiInfo.userContent
            )
        } else {
            binding.noticeContainer.visibility = View.GONE
            // The ad loads only when the mine-page native flag is on and the user is not a VIP.
            if (AdConfig.isMineNative && !app.download.isVip()) {
                // An existing loader is reused; the activity is passed inside a SoftReference.
                adManager = adManager ?: AdLoader(SoftReference(requireActivity()))
                adManager?.loadExpressAd(AdConfig.nativeId, binding.adContainer)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adManager?.release()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the status bar area matches the page each time it returns.
        applyStatusBarView(binding.statusView)
        // 展示用户信息
        updateUserInfo()
        // 加载观看记录，最多展示6条
        loadAndDisplayVideoRecordsApi()
    }

    private fun updateUserInfo() {
        val userInfo = AppSettings.userInfo
        // An empty account selects the logged-out texts and the default logo avatar.
        if (userInfo.account.isNotEmpty()) {
            binding.userInfo = AppSettings.userInfo
            // 设置会员状态和用户名
            var expireTime = 0L
            // Two fixed vip values select the permanent-member and agent labels, and any other
            // value is read as an expiry time in seconds.
            when (userInfo.vip) {
                "999999999" -> {
                    binding.vipIcon.visibility = View.VISIBLE
                    binding.timeText.text = "".addSpan(
                        "永久会员", ColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.orange
                            )
                        )
                    )
                }

                "888888888" -> {
                    binding.vipIcon.visibility = View.VISIBLE
                    binding.timeText.text = "".addSpan(
                        "代理用户", ColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.orange
                            )
                        )
                    )
                }

                else -> {
                    // vip 为秒级的到期时间戳
                    val vipSeconds = userInfo.vip.toLongOrNull()
                    // A non-numeric vip leaves expireTime at 0, which is never later than the
                    // current time, so it shows as expired; "1700000000" becomes 1700000000000 ms
                    // before the comparison.
                    if (vipSeconds != null) {
                        expireTime = vipSeconds * 1000
                    }
                    if (expireTime > System.currentTimeMillis()) {
                        binding.vipIcon.visibility = View.VISIBLE
                        binding.timeText.text = "到期时间：".addSpan(
                            TimeFormatter.formatIsoDate(expireTime), ColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_blue
                                )
                            )
                        )
                    } else {
                        binding.vipIcon.visibility = View.GONE
                        binding.timeText.text = "已到期"
                    }
                }
            }
            // The name is set for every logged-in branch, whichever vip label was chosen.
            binding.loginText.text = userInfo.name
        } else {
            binding.loginText.text = resources.getString(R.string.login_now)
            binding.timeText.text = resources.getString(R.string.login_tip)
            binding.avatarView.setImageResource(R.mipmap.logo)
        }
    }


    // 加载并展示视频记录
    private fun loadAndDisplayVideoRecordsApi() {
        // take(6) also copes with fewer rows: three stored records give three cells, and zero
        // hides the whole section.
        val top6Records = DatabaseHelper.getVideoRecords().take(6)
        if (top6Records.isNotEmpty()) {
            binding.recordLayout.visibility = View.VISIBLE
            // Models are replaced on each resume, so new records appear after returning from the
            // player.
            binding.recordRecycler.bindingAdapter.models = top6Records
        } else {
            binding.recordLayout.visibility = View.GONE
        }
    }
}
