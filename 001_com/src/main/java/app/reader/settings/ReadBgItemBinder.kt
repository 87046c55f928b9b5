package app.reader.settings

import app.DensityUtil
import com.drake.brv.BindingAdapter
import com.qw.novel.dialog.DialogReadSetting

/**
 * Binds one background colour circle: it fills the circle with the model's `bgColor` and uses
 * `selColor` as the border colour.
 */
class ReadBgItemBinder(val dialog: DialogReadSetting) : Function1<Any?, Unit> {
    override fun invoke(viewHolder: Any?) {
        val holder = viewHolder as BindingAdapter.BindingViewHolder
        val readColor = holder.getModel<com.qw.novel.bean.ReadColorBean>()
        val binding = holder.getBinding<com.qw.novel.databinding.ItemReadBgBinding>()
        binding.readBgView.setCircleBackgroundColor(readColor.bgColor)
        binding.readBgView.setBorderColor(readColor.selColor)
        // Only the row whose position equals `pageStyleIndex` gets a 2dp border (converted to
        // pixels); all others get width 0, so just the current one looks selected.
        binding.readBgView.setBorderWidth(if (dialog.pageStyleIndex == holder.modelPosition) DensityUtil.dpToPx(binding.readBgView.getContext(), 2.0f).toInt() else 0)
    }
}
