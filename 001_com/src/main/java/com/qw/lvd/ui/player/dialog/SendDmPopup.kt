/*
 * Bottom popup for composing a danmaku, built around three single-choice lists: size, screen
 * position and colour. onCreate binds the layout, fills each list, preselects entries from
 * DanmuSettings, wires the selector and send buttons, and stores the binding in mBinding last.
 * onKeyboardHeightChange reads mBinding, so keyboard events that arrive before onCreate finishes
 * are ignored. A nested setup object configures each list's adapter by registering a renderer plus
 * checked and click handlers. Colours are parsed from the dc.json asset with Gson and laid out as
 * a five-column grid in portrait or a horizontal row otherwise.
 */
package com.qw.lvd.ui.player.dialog

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.google.gson.Gson
import com.welvivio.vd.bean.DmColorItem
import com.welvivio.vd.bean.DmColors
import com.welvivio.vd.bean.DmCommentData
import com.lxj.xpopup.core.BottomPopupView
import com.qw.lvd.databinding.PopupSendDmBinding
import com.qw.lvd.ui.player.PlayerActivity
import app.danmu.DanmuSettings
import resource.ResourceUtils
import app.ui.click.ViewStyles
import app.ui.click.AssetReader
import app.dialog.DismissOrKeyboardClickListener
import danmu.SendDanmuClickListener
import danmu.DmCommentRendererA
import danmu.DmCommentRendererB
import danmu.DmCommentRendererC
import danmu.DmCommentRendererD
import danmu.DmColorRendererA
import danmu.DmColorRendererB
import java.lang.reflect.Modifier
import java.util.ArrayList
import kotlin.reflect.typeOf

@SuppressLint("ViewConstructor")
class SendDmPopup(
    activity: PlayerActivity,
    val title: String,
    val typeId: Int,
    val heightPx: Int,
    val ratio: Long,
    val danMuViewModel: SendDanMuViewModel
) : BottomPopupView(activity) {
    /**
     * Null until onCreate completes; while it is null the keyboard callback returns early.
     */
    private var mBinding: PopupSendDmBinding? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 检测底部PopUP类键盘弹出回调
     */
    override fun onKeyboardHeightChange(height: Int) {
        val binding = mBinding ?: return
        // A positive height means the keyboard is open, so the options row is hidden and the
        // selector icon is tinted black. At zero the row comes back and the tint returns to
        // them_blue.
        if (height > 0) {
            binding.llBottom.visibility = View.GONE
            binding.ivDmSel.setColorFilter(ResourceUtils.getColor(com.errpbc.bvh.R.color.black))
        } else {
            binding.llBottom.visibility = View.VISIBLE
            binding.ivDmSel.setColorFilter(ResourceUtils.getColor(R.color.them_blue))
        }

    }

    /**
     * These lists are handed to the adapters as models, and onCreate appends to them without
     * clearing them first.
     */
    private val sizeItems = ArrayList<DmCommentData>()
    private val positionItems = ArrayList<DmCommentData>()

    override fun onCreate() {
        //弹幕大小设置
        val binding = PopupSendDmBinding.bind(popupImplView)
        sizeItems.add(DmCommentData(R.mipmap.iv_dm_big))
        sizeItems.add(DmCommentData(R.mipmap.iv_dm_small))
        // Entry 0 is the big-size icon, and DEFAULT_INDEX checks it below.
        binding.recyclerSize.linear(RecyclerView.HORIZONTAL).setup(DmCommentSetup).models = sizeItems

        val adapter = binding.recyclerSize.bindingAdapter
        // In single mode, checking one item unchecks the others, so only one size stays selected.
        adapter.singleMode = true
        adapter.setChecked(DEFAULT_INDEX, true)

        //弹幕显示位置设置
        positionItems.add(DmCommentData(R.mipmap.bbw, "1"))
        positionItems.add(DmCommentData(R.mipmap.bbb, "5"))
        positionItems.add(DmCommentData(R.mipmap.bb9, "4"))
        // Each position carries a type code ("1", "5", "4") that is matched against
        // DanmuSettings.type.
        binding.recyclerPos.linear(RecyclerView.HORIZONTAL).setup(DmPositionAdapterSetup).models = positionItems

        val adapter2 = binding.recyclerPos.bindingAdapter
        adapter2.singleMode = true
        val type = DanmuSettings.type
        // Looks up the saved position code. For example, "4" gives index 2, and a code not in the
        // list gives -1, which the next step turns into 0.
        var sel = positionItems.indexOfFirst {
            it.type == type
        }
        sel = if (sel < 0) {
            0
        } else {
            sel
        }
        adapter2.setChecked(sel, true)


        // The parsed DmColors is used directly as the adapter's models and searched as a list of
        // colour items.
        val dmColors = Gson().fromJson(AssetReader.readAssetText("dc.json"), DmColors::class.java)
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.recyclerColor.grid(5).setup(DmColorAdapterSetup).models = dmColors
        } else {
            binding.recyclerColor.linear(RecyclerView.HORIZONTAL).setup(DmColorAdapterSetup).models = dmColors
        }

        val adapter3 = binding.recyclerColor.bindingAdapter
        adapter3.singleMode = true

        // When DanmuSettings.color matches no entry, sel is -1, and it is passed to setChecked
        // unchanged.
        sel = dmColors.indexOfFirst {
            it.dm_color == DanmuSettings.color
        }
        adapter3.setChecked(sel, true)

        // The selector icon gets a dismiss-or-keyboard listener built from 1 and the binding; the
        // send button's listener gets the binding and this popup.
        ViewStyles.bindClick(DismissOrKeyboardClickListener(1, binding), binding.ivDmSel)
        ViewStyles.bindClick(SendDanmuClickListener(binding, this), binding.ivSend)
        // Assigned only after every list is configured, which keeps the keyboard callback inactive
        // until then.
        mBinding = binding
    }

    override fun getImplLayoutId(): Int = R.layout.popup_send_dm


    /**
     * Uses reflection to check whether the item class is an interface, then stores the renderer in
     * interfacePool or typePool to match. Clicks on iv_size drive selection in both the size list
     * and the position list.
     */
    object DmCommentSetup : Function2<BindingAdapter, RecyclerView, Unit> {
        override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
            if (Modifier.isInterface(DmCommentData::class.java.modifiers)) {
                adapter.interfacePool[typeOf<DmCommentData>()] = DmCommentRendererA()
            } else {
                adapter.typePool[typeOf<DmCommentData>()] = DmCommentRendererB()
            }

            adapter.onChecked(DmCommentCheckedChanged(adapter))
            adapter.onClick(R.id.iv_size, DmCommentClickHandler(adapter))
        }
    }

    object DmPositionAdapterSetup : Function2<BindingAdapter, RecyclerView, Unit> {
        override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
            if (Modifier.isInterface(DmCommentData::class.java.modifiers)) {
                adapter.interfacePool[typeOf<DmCommentData>()] = DmCommentRendererC()
            } else {
                adapter.typePool[typeOf<DmCommentData>()] = DmCommentRendererD()
            }

            adapter.onChecked(DmCommentSelectHandler(adapter))
            adapter.onClick(R.id.iv_size, DmCommentTypeClickHandler(adapter))
        }
    }


    /**
     * The colour list also gets an onBind hook, and its click target is shape_dm rather than
     * iv_size.
     */
    object DmColorAdapterSetup : Function2<BindingAdapter, RecyclerView, Unit> {
        override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
            if (Modifier.isInterface(DmColorItem::class.java.modifiers)) {
                adapter.interfacePool[typeOf<DmColorItem>()] = DmColorRendererA()
            } else {
                adapter.typePool[typeOf<DmColorItem>()] = DmColorRendererB()
            }
            adapter.onChecked(DmColorCheckedChanged(adapter))
            adapter.onBind(DmColorBind)
            adapter.onClick(R.id.shape_dm, DmColorClickHandler(adapter))
        }

    }
}
