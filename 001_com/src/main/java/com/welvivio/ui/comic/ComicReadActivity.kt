/*
 * Shows a comic as one continuous vertical list of page images covering every chapter of a
 * SearchRuleData delivered as a sticky event, and loads chapter images on demand through the view
 * model. scrollToChapter and ChapterScrollListener.onLoadMore start a load by setting
 * chapterLoading (and loadingNextChapter for an advance) before calling getComicContent.
 * ChapterLoadCallback clears both flags, rebuilds items from all chapters and scrolls to the saved
 * chapter and page. While the list scrolls, ChapterScrollListener writes the visible image's
 * chapter and page back into searchRule and saves it through DatabaseHelper.
 */
package com.welvivio.ui.comic

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.BrightnessController
import app.ui.click.ViewStyles.bindClick
import com.drake.statelayout.StateLayout
import app.comic.ui.ReaderCatalogListener
import app.comic.ui.PrevChapterListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.core.base.BaseActivity
import com.welvivio.core.weight.recycler.RecyclerViewScrollListener
import com.lxj.xpopup.util.XPopupUtils
import com.qw.lvd.R
import com.qw.lvd.bean.ComicChapter
import com.qw.lvd.bean.SearchRuleChapterData
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityReadComicBinding
import app.comic.ui.ChapterAdapterSetup
import app.comic.ui.ComicMenuCheckListener
import app.comic.ui.ComicRuleObserver
import app.comic.ui.ReadNavClickListener
import app.comic.ui.ReadNavListener
import app.comic.ui.ReadPanelClickListener
import app.comic.ui.ReaderBrightnessListener
import app.comic.ui.ReaderSeekListener
import app.comic.ui.ToggleLightListener
import database.DatabaseHelper
import logging.Logger3
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.util.toast.ToastUtils
import touch.ComicTouchListener
import viewmodel.FragmentViewModelFactory
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Ref

// 漫画阅读页，负责章节加载、菜单控制与滚动定位。
class ComicReadActivity : BaseActivity<ActivityReadComicBinding>(R.layout.activity_read_comic) {

    /**
     * Shared reading state: chapters, chapterPos and pagePos position the list and are written
     * back on scroll; while it is null, chapter jumps and next-chapter loads do nothing.
     */
    @JvmField var searchRule: SearchRuleData? = null

    // 当前浏览的图片位置
    var currentIndex = 0
    /**
     * Set just before each getComicContent call and cleared by ChapterLoadCallback; while it is
     * true, scrollToChapter and onLoadMore refuse a second request with a toast.
     */
    @JvmField var chapterLoading = false // 是否正在加载章节
    // 当前请求是否由 onLoadMore 或下一章推进章节后发起
    @JvmField var loadingNextChapter = false
    val viewModel by lazy { FragmentViewModelFactory.create(this, SearchRuleViewModel::class.java) }
    /**
     * Flattened images of all chapters in chapter order, so an index here is also the adapter
     * position ChapterScrollListener reports.
     */
    val items = arrayListOf<ComicChapter>()
    val loadingDialog = lazy { XPopupUtils.getAppWidth(this) }

    // 菜单动画
    val showMenuAnim by lazy { loadAnimation2(this, R.anim.anims_menu_in) }
    val hideMenuAnim by lazy { loadAnimation2(this, R.anim.anims_menu_out) }
    val fadeInAnim by lazy { loadAnimation2(this, R.anim.anim_fade_in) }
    val fadeOutAnim by lazy { loadAnimation2(this, R.anim.anim_fade_out) }

    // 首次定位时不覆盖已保存的页码
    var isFirstLoad = true

    override fun initView() {
        binding.apply {
            // Inside binding.apply a bare this is the binding, so ToggleLightListener,
            // ReadPanelClickListener, ComicMenuCheckListener, ChapterScrollListener and
            // ReaderSeekListener receive the binding, while the other listeners receive the
            // activity.
            BaseActivity.applyKeyboardTitleBarStyle(this@ComicReadActivity, topMenu)
            // 返回
            bindClick(ReadNavListener(this@ComicReadActivity, 0), ivBack)

            // 目录
            bindClick(ReaderCatalogListener(this@ComicReadActivity, 1), tvCategory)

            bindClick(ToggleLightListener(this), tvLight)

            // 设置
            bindClick(ReadPanelClickListener(0, this), tvSetting)

            // 亮度调节
            seekBarLight.progress = BrightnessController.getBrightness(this@ComicReadActivity)
            // The current brightness is placed on the bar before the listener is attached, so that
            // initial value does not reach ReaderBrightnessListener.
            seekBarLight.setOnSeekBarChangeListener(ReaderBrightnessListener(this@ComicReadActivity))

            // 设置滑动按钮
            swBottom.setOnCheckedChangeListener(ComicMenuCheckListener(this))

            //设置rv
            rvContent.linear()
            rvContent.setup(ChapterAdapterSetup(this@ComicReadActivity))

            rvContent.addOnScrollListener(ChapterScrollListener(this@ComicReadActivity, this))
            rvContent.setTouchListener(ComicTouchListener(this@ComicReadActivity))

            //漫画进度
            seekBar.setOnSeekBarChangeListener(ReaderSeekListener(this@ComicReadActivity, this))

            //上一章
            bindClick(PrevChapterListener(this@ComicReadActivity, 1), tvPreChapter)
            //下一章
            bindClick(ReadNavClickListener(this@ComicReadActivity, 0), tvNextChapter)
        }
    }

    /**
     * Sticky observation delivers a SearchRuleData that was posted before this activity started,
     * as ComicRecordActivity does just before launching it.
     */
    override fun initObserver() {
        LiveEventBus.get(SearchRuleData::class.java)
            .observeSticky(this, ComicRuleObserver(this))
    }

    // 滚动到当前章节，章节图片为空时请求加载
    @JvmOverloads
    fun scrollToChapter(advanced: Boolean = false) {
        // Shares the chapterLoading guard with onLoadMore so two chapter requests are never in
        // flight together.
        if (chapterLoading) {
            ToastUtils.showShortToast("正在加载章节")
            return
        }
        // height ends as the adapter position of the current chapter's first image, which goes to the
        // top. With chapters of 10, 12 and 8 images and chapterPos 2, it is 22.
        var height = 0
        // chapterPos must be a valid index into chapters, since the chapter is read by index
        // below.
        searchRule?.apply {
            var index = 0
            for (i in chapters) {
                if (index < chapterPos) height += i.picList.size
                index++
            }
            (binding.rvContent.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(height, 0)
            if (chapters[chapterPos].picList.isEmpty()) {
                chapterLoading = true
                // Records whether this load is an advance, so a failed load can undo the
                // chapterPos step.
                loadingNextChapter = advanced
                viewModel.getComicContent(chapters[chapterPos])
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * 加载动画资源。
         */
        fun loadAnimation2(activity: ComicReadActivity, animRes: Int): Animation =
            AnimationUtils.loadAnimation(activity, animRes)

    }

    // 状态页刷新时重新加载当前章节
    class RefreshLoader(
        private val activity: ComicReadActivity,
        private val rule: SearchRuleData,
    ) : Function2<StateLayout, Any?, Unit> {

        /**
         * Refetches the current chapter; the result arrives through the same path as any other
         * chapter load.
         */
        override fun invoke(p1: StateLayout, p2: Any?) {
            activity.viewModel.getComicContent(rule.chapters[rule.chapterPos])
        }
    }

    /**
     * Wraps a plain function as a LiveData Observer; equality and hash follow the wrapped
     * function, so two adapters around the same function count as the same observer.
     */
    class ObserverAdapter<T>(
        private val function: Function1<T, Unit>
    ) : Observer<T>, FunctionAdapter {
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: T) {
            function.invoke(value)
        }

    }

    // 章节加载结果回调
    class ChapterLoadCallback(
        private val activity: ComicReadActivity,
        private val binding: ActivityReadComicBinding,
        private val rule: SearchRuleData,
    ) : Function1<SearchRuleChapterData?, Unit> {

        override fun invoke(it: SearchRuleChapterData?) {
            // Both flags are reset before the result is examined, so success, empty and null
            // results all unlock further loads.
            activity.chapterLoading = false
            val advanced = activity.loadingNextChapter
            activity.loadingNextChapter = false
            if (it != null) {
                Logger3.log("picList:${it.picList.size}")
                // An empty list leaves items and the list position unchanged and only shows a
                // toast.
                if (it.picList.isNotEmpty()) {
                    binding.stateComic.showContent(null)
                    // items is refilled from rule.chapters rather than from the returned picList,
                    // so every chapter's images held by the rule appear.
                    activity.items.clear()
                    // With chapters of 10, 12 and 8 images, chapterPos 1 and pagePos 5, the target
                    // is 10 + 4 = 14; with pagePos 0, maxOf gives 0 and the target is 10, the
                    // chapter's first image.
                    val totalCalculate = Ref.IntRef()
                    var index = 0
                    rule.chapters.forEach { chapter ->
                        if (index < rule.chapterPos) totalCalculate.element += chapter.picList.size
                        index++
                        activity.items.addAll(chapter.picList)
                    }
                    binding.rvContent.bindingAdapter.models = activity.items

                    // The offset goes in an IntRef so the scroll task reads the value summed here.
                    // pagePos is the saved page's 1-based number (0 at a chapter's start); the page goes to the top.
                    binding.rvContent.post { (binding.rvContent.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(totalCalculate.element + maxOf(rule.pagePos - 1, 0), 0) }
                } else ToastUtils.showShortToast("加载失败了")
            } else {
                // A null result from a request after an advance (onLoadMore, 下一章) steps chapterPos
                // back one, undoing that advance.
                if (advanced) activity?.searchRule?.apply {
                    chapterPos--
                }
                ToastUtils.showShortToast("加载失败")
            }
        }
    }

    /**
     * Turns scrolling into saved progress and next-chapter loading.
     */
    class ChapterScrollListener(
        private val activity: ComicReadActivity,
        private val binding: ActivityReadComicBinding,
    ) : RecyclerViewScrollListener() {

        override fun onFirstItemChanged(index: Int) {
            // The check skips positions past items, whose size changes when ChapterLoadCallback
            // rebuilds it.
            if (index < activity.items.size) {
                activity.currentIndex = index
                val item = activity.items[index]
                activity.searchRule?.apply {
                    chapterPos = item.chapterPos
                    // Even on the first callback chapterPos, time and the database record are
                    // updated; only the saved pagePos is kept.
                    if (!activity.isFirstLoad) pagePos = item.pagePos
                    activity.isFirstLoad = false
                    time = System.currentTimeMillis()
                    // Progress is saved on every change of the first visible image.
                    DatabaseHelper.saveRuleData(this)
                }
                binding.tvComicPro.text = "${item.title}  ${item.pagePos}/${item.size}"
                binding.seekBar.progress = item.pagePos
                binding.seekBar.max = item.size
            }
        }

        override fun onLoadMore() {
            if (activity.chapterLoading) {
                ToastUtils.showShortToast("正在加载章节")
                return
            }
            activity.searchRule?.apply {
                // chapterPos is advanced before the request, and ChapterLoadCallback steps it back
                // if that request returns null.
                chapterPos++
                if (chapterPos < chapters.size) {
                    ToastUtils.showShortToast("加载下一章")
                    activity.chapterLoading = true
                    activity.loadingNextChapter = true
                    activity.viewModel.getComicContent(chapters[chapterPos])
                } else {
                    // Keeps chapterPos a valid index: with 3 chapters and chapterPos 2, it becomes
                    // 3, fails the check and returns to 2.
                    chapterPos--
                    ToastUtils.showShortToast("章节全部加载完成")
                }
            }
        }
    }

}
