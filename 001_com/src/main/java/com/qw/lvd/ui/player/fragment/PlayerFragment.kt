/*
 * Shows a video's details screen as one RecyclerView of mixed models: the detail entry, a
 * play-source entry and likes, each with its own binder and item click handlers. initData stores
 * vodId in PlaySettings.keyPrefix and triggers the refresh that runs PlayerDetailsCoroutine.
 * initListener keeps the shared details list in sync with the selected source and keeps the
 * favorite state shown in titleBinding. onDestroy unregisters the activity-result launcher and
 * releases the ad loader held in disposable.
 */
package com.qw.lvd.ui.player.fragment

import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseFragment
import com.welvivio.vd.bean.PlayBean
import com.welvivio.vd.ui.weight.dialog.VideoSeriesViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.qw.lvd.bean.DetailsBean
import com.qw.lvd.databinding.DeatilsTitleItemBinding
import com.qw.lvd.databinding.FragmentPlayerBinding
import com.qw.lvd.ui.mine.MineViewModel
import com.qw.lvd.ui.mine.download.DownViewModel
import com.qw.lvd.ui.player.PlayModel
import com.qw.lvd.ui.player.dialog.DownLoadPopup
import app.ads.AdLoader
import bubble.LoadingBubbleDialog
import app.player.DetailsSourceBinderA
import app.player.DetailsSourceBinderB
import app.player.DetailsTitleBinderA
import app.player.DetailsTitleBinderB
import app.player.PlayLikeBinderA
import app.player.PlayLikeBinderB
import app.player.PlayerLoginResultCallback
import com.drake.net.utils.scope
import com.drake.serialize.delegate.LazyField
import app.danmu.PlaySettings
import viewmodel.FragmentViewModelFactory
import java.lang.reflect.Modifier
import kotlin.reflect.KProperty
import kotlin.reflect.typeOf

class PlayerFragment : BaseFragment<FragmentPlayerBinding> (R.layout.fragment_player){
    /**
     * Set in initView and unregistered in onDestroy; results go to PlayerLoginResultCallback.
     */
    var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Last favorite value from mineViewModel, kept so code outside the observer can read it.
     */
    var favorite = false

    val seriesViewModel: VideoSeriesViewModel by lazy {
        FragmentViewModelFactory.fromFragment(this, VideoSeriesViewModel::class.java)
    }

    val downViewModel: DownViewModel by lazy { FragmentViewModelFactory.fromFragment(this, DownViewModel::class.java) }
    val mineViewModel: MineViewModel by lazy { FragmentViewModelFactory.fromFragment(this, MineViewModel::class.java) }
    // Reads the argument named after the property, falling back to 0
    val vodId: Int by LazyField { fragment: Fragment?, property: KProperty<*> ->
        val name = property.name
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            fragment?.arguments?.getParcelable<Parcelable>(name) as? Int
        } else {
            fragment?.arguments?.getSerializable(name) as? Int
        }
        value ?: 0
    }
    val playModel by lazy { FragmentViewModelFactory.fromFragment(this, PlayModel::class.java) }

    /**
     * Ordered models for detailsRecycler; initListener treats index 1 as the play-source slot.
     */
    val details = ArrayList<Any?>()
    /**
     * Lazy and needs an attached activity the first time it is read, or requireActivity throws.
     */
    val loadingDialog by lazy {
        val activity = requireActivity()
        LoadingBubbleDialog(activity, "加载中...")
    }
    /**
     * Nullable; the favorite observer updates it only once it has been assigned.
     */
    var titleBinding: DeatilsTitleItemBinding? = null
    override fun initView() {
        // AndroidX only allows this registration before the fragment is started, so initView must
        // run early in the lifecycle.
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PlayerLoginResultCallback(this)
        )
        binding.apply {
            detailsRecycler.apply {
                linear()
                setup {
                    // Register the item layout of each model type
                    if (Modifier.isInterface(DetailsBean.Detail::class.java.modifiers)) {
                        interfacePool[typeOf<DetailsBean.Detail>()] = DetailsTitleBinderA()
                    } else {
                        typePool[typeOf<DetailsBean.Detail>()] = DetailsTitleBinderB()
                    }
                    if (Modifier.isInterface(PlayBean.SourceBean::class.java.modifiers)) {
                        interfacePool[typeOf<PlayBean.SourceBean>()] = DetailsSourceBinderA()
                    } else {
                        typePool[typeOf<PlayBean.SourceBean>()] = DetailsSourceBinderB()
                    }
                    if (Modifier.isInterface(DetailsBean.Likes::class.java.modifiers)) {
                        interfacePool[typeOf<DetailsBean.Likes>()] = PlayLikeBinderA()
                    } else {
                        typePool[typeOf<DetailsBean.Likes>()] = PlayLikeBinderB()
                    }

                    // Runs once per created view holder, separately from the per-bind handler
                    // below.
                    onCreate(DetailsItemCreator(this@PlayerFragment))
                    onClick(R.id.ll_intro, IntroductionClickListener(this@PlayerFragment))
                    onClick(R.id.ll_collect, CollectClickListener(this@PlayerFragment))
                    onClick(R.id.ll_change, RefreshTriggerClickListener(this@PlayerFragment))
                    onClick(R.id.ll_down, AdTipClickListener(this@PlayerFragment))
                    onClick(R.id.ll_share, ShareClickListener(this@PlayerFragment))
                    onClick(R.id.ll_series, DownloadClickListener(this@PlayerFragment))
                    // Called on every bind, after the layouts are chosen from the type pools
                    // above.
                    onBind(PlayerAdapterBinder(this@PlayerFragment))

                }

            }
        }
    }

    override fun initData() {
        // A missing argument makes vodId 0, so the prefix becomes "0".
        PlaySettings.keyPrefix = vodId.toString()
        binding.refreshLayout.apply {

            onRefresh {
                scope { this@PlayerFragment.PlayerDetailsCoroutine(this, this@onRefresh) }
            }
        }
        // Must follow the onRefresh registration, since refresh() invokes that callback to load
        // the details.
        binding.refreshLayout.refresh()
    }

    override fun initListener() {

        val data = seriesViewModel.liveData
        data.observe(this) {
            // Emissions that arrive before the details have loaded are dropped.
            if (details.isNotEmpty()) {
                val playModel = getPlayModel(this)
                // The source slot is touched only when the name changed and at least two items
                // exist. With [detail, likes] and no source recorded yet, source "A" is inserted
                // at 1, giving [detail, sourceA, likes]. A later "B" replaces index 1, while a
                // repeat of "A" leaves the list as it is.
                if (playModel.detail.sourceName != it.sourceName && details.size > 1) {
                    if (playModel.detail.sourceName.isEmpty()) {
                        details.add(1, it.sourceBean)
                    } else {
                        details[1] = it.sourceBean
                    }
                    playModel.detail.sourceName = it.sourceName
                }
                binding.apply {
                    // Reassigned on every loaded emission, even when the source name is unchanged.
                    detailsRecycler.bindingAdapter.models = details
                }
            }

        }
        mineViewModel.liveData.value.observe(this) {
            favorite = it
            titleBinding?.apply {
                // Selected state and label follow the favorite value: the first label is for
                // saved, the second for not saved.
                iconImage.isSelected = it
                titleText.text = if (favorite) "已收藏" else "收藏"
            }
        }
    }
    var disposable: AdLoader? = null
    var detailsDisposable: AdLoader? = null
    override fun onDestroy() {
        super.onDestroy()
        activityLauncher?.unregister()
        // Releases only the loader held in disposable.
        disposable?.release()
    }

    companion object {
        @JvmStatic
        fun getPlayModel(fragment: PlayerFragment) = fragment.playModel

        @JvmStatic
        fun showDownloadPopup(fragment: PlayerFragment) {

            fragment.requireActivity()
            val popupInfo = PopupInfo()
            val popupView: BasePopupView = DownLoadPopup(
                fragment.requireActivity(),
                fragment.downViewModel,
                fragment.seriesViewModel,
                true
            )
            // A default PopupInfo is attached before show() so the popup has its configuration
            // object.
            popupView.popupInfo = popupInfo
            popupView.show()

        }
    }
}
