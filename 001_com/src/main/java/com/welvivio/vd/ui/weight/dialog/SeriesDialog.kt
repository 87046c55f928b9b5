/*
 * Shows a right-side dialog with a grid of series entries built from the live data in
 * VideoSeriesViewModel. Every time the live data emits, the grid's layout, divider, adapter and
 * models are rebuilt, and the list scrolls to the current entry.
 */
package com.welvivio.vd.ui.weight.dialog

import android.view.Gravity
import android.view.WindowManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.base.LBaseDialogFragment
import com.welvivio.vd.R
import com.welvivio.vd.databinding.DialogSeriesFragmentBinding
import app.dialog.WindowFlagsRunnable
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import viewmodel.FragmentViewModelFactory

class SeriesDialog : LBaseDialogFragment<DialogSeriesFragmentBinding>(R.layout.dialog_series_fragment) {
    /**
     * Created by the factory on first use, which happens in initView when the observer is
     * registered.
     */
    val viewModel by lazy {
        FragmentViewModelFactory.create(this, VideoSeriesViewModel::class.java)
    }
    override fun initBinding() {
        ImmersionBar.with(this).addTag("SeriesDialog").hideBar(BarHide.FLAG_HIDE_BAR).init()
        dialog?.window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            decorView.post(WindowFlagsRunnable(this))
        }
    }

    override fun initView() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed; each emission
        // sets up the RecyclerView again from scratch.
        viewModel.liveData.observe(this) { playData ->
            binding.seriesRecycler.grid(if (playData.vod_type != 3) 5 else 3)
            binding.seriesRecycler.divider(DividerDecorationInit)
            binding.seriesRecycler.setup(SeriesAdapterSetup(playData, this@SeriesDialog)).models = (playData.sourceBean.seriesUrls)
            // seriesPos is used only when it is a valid index above 0; with 5 URLs, position 7 or
            // 0 falls back to DEFAULT_VALUE, the top of the list.
            binding.seriesRecycler.scrollToPosition( if(playData.seriesPos>0&&playData.seriesPos< playData.sourceBean.seriesUrls.size) playData.seriesPos else DEFAULT_VALUE)
        }
    }
    companion object{
         const val DEFAULT_VALUE = 0
    }


    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        //Set the width of pop-up window [50%]
        dialog?.window?.apply {
            setWindowAnimations(com.welvivio.core.R.style.Dialog_Right_Anim)
            setGravity(Gravity.END)
            // The dialog is half the screen width and the full height in pixels, so 1080×2340
            // gives 540×2340.
            setLayout(metrics.widthPixels/2, metrics.heightPixels)
        }
    }

}
