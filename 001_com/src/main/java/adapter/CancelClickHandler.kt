package adapter

import android.view.View
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.ui.search.SearchActivity

/**
 * The button right of the search box. Labelled "搜索" it submits the typed text (writing it back
 * re-emits it to SearchQueryEmitter with searchPending set); labelled "取消" it closes the page.
 */
class CancelClickHandler(
    private val binding: ActivitySearchBinding,
    private val activity: SearchActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (binding.tvSearchCancel.text == "搜索" && activity.query.isNotEmpty()) {
            activity.searchPending = true
            binding.editQuery.setText(activity.query)
            binding.editQuery.setSelection(activity.query.length)
        } else {
            activity.finish()
        }
    }
}
