package classify.adapters

import android.view.View
import com.qw.lvd.databinding.FragmentClassifyBinding

/** The back-to-top button: scrolls the fragment's result list to its first item. */
class TopLayoutClickListener(private val binding: FragmentClassifyBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.recyclerView.scrollToPosition(0)
    }
}
