/*
 * Fragment showing a row of navigation icons, each wired through bindClick to its own listener,
 * plus a native express ad slot. initView binds the clicks once. onResume restyles the title bar
 * and, while frAd is still empty, lazily creates a single AdLoader and asks it to fill frAd.
 * onDestroy releases that loader.
 */
package com.qw.lvd.ui.find

import com.errpbc.bvh.R
import com.welvivio.core.base.LazyBaseFragment
import com.qw.lvd.databinding.FragmentFindBinding
import app.ads.AdConfig
import app.ads.AdLoader
import app.ui.click.ViewStyles.bindClick
import app.dialog.LiveNavClickListener
import app.dialog.NovelNavClickListener
import app.dialog.DownloadActionClickListener
import app.dialog.GameNavClickListener
import findclick.ShortClickHandler
import findclick.WaitClickHandler
import java.lang.ref.SoftReference

class FindFragment : LazyBaseFragment<FragmentFindBinding>(R.layout.fragment_find) {

    companion object

    private var mNativeExpressAd: AdLoader? = null

    override fun initView() {
        with(binding) {
            bindClick(LiveNavClickListener(this@FindFragment, 1), liveIcon)
            bindClick(NovelNavClickListener(this@FindFragment, 1), novelIcon)
            bindClick(DownloadActionClickListener(this@FindFragment, 1), comicIcon)
            bindClick(ShortClickHandler(), shortIcon)
            bindClick(GameNavClickListener(this@FindFragment, 1), gameIcon)
            bindClick(WaitClickHandler(), waitIcon)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mNativeExpressAd?.release()
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            applyTitleBarStyle(rankBar)
            // Checking childCount keeps an ad already placed in frAd across later resumes, so only
            // an empty slot triggers a new load.
            if (frAd.childCount == 0) {
                if (mNativeExpressAd == null) {
                    // The activity is held through a SoftReference, and this one loader instance
                    // is reused for every later load.
                    mNativeExpressAd = AdLoader(SoftReference(requireActivity()))
                }
                mNativeExpressAd?.loadExpressAd(
                    adUnitId = AdConfig.nativeId,
                    container = frAd
                )
            }
        }
    }
}
