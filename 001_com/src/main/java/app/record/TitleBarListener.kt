package app.record

import com.drake.brv.utils.bindingAdapter
import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.databinding.ActivityVideoRecordBinding
import com.qw.lvd.ui.mine.record.VideoRecordActivity

/** Title bar of the play record screen: back finishes it, the right button toggles edit mode. */
class TitleBarListener(
    private val context: VideoRecordActivity,
    private val binding: ActivityVideoRecordBinding
) : OnTitleBarListener {
    override fun onLeftClick() = context.finish()
    override fun onTitleClick() {}
    override fun onRightClick() = binding.recordRecycler.bindingAdapter.toggle()
}
