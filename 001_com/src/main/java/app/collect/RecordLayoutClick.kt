package app.collect

import android.view.View
import com.qw.lvd.ui.mine.MineFragment
import com.qw.lvd.ui.mine.record.VideoRecordActivity
import com.qw.lvd.ui.mine.startActivity

/** Watch-history strip header of the mine tab: opens the full history. */
class RecordLayoutClick(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.startActivity<VideoRecordActivity>()
}
