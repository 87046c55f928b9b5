package collect

import android.view.View
import com.qw.lvd.databinding.ActivitySearchBinding

/** The clear icon of the search box: empties the input, which brings the page back to history and hot words. */
class ClearClickListener(private val mode: Int, private val binding: ActivitySearchBinding) : View.OnClickListener {
    override fun onClick(v: View?) = binding.editQuery.setText("")
}
