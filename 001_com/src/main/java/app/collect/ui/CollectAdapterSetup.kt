/*
 * Configures the BindingAdapter for the collected-video list and keeps row models and the screen's
 * controls in step with its selection state. A row click flips that row's check in toggle mode and
 * otherwise opens PlayerActivity with the row's ulog_rid as "vodId". The onChecked callback stores
 * the checked flag, refreshes the row and updates the select-all label and count. The onToggle
 * callback shows or hides each row's checkbox and can switch the title bar text and action
 * container.
 */
package app.collect.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.VideoCollectBean
import com.qw.lvd.databinding.ActivityVideoCollectBinding
import com.qw.lvd.ui.mine.collect.CollectActivity
import com.qw.lvd.ui.player.PlayerActivity

class CollectAdapterSetup(
    private val activity: CollectActivity,
    private val binding: ActivityVideoCollectBinding
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<VideoCollectBean.Collect>(R.layout.video_collect_item)
        adapter.onClick(R.id.item) {
            val item = getModel<VideoCollectBean.Collect>()
            // setChecked goes through the adapter, so the onChecked callback below runs and
            // updates the model, label and count.
            if (adapter.toggleMode) {
                adapter.setChecked(bindingAdapterPosition, item.checked.not())
            } else {
                val extras = arrayOf<Pair<String, Any?>>("vodId" to item.ulog_rid)
                val launchIntent = Intent(activity, PlayerActivity::class.java)
                if (extras.isNotEmpty()) launchIntent.putIntentExtras(*extras)
                if (activity !is Activity) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(launchIntent)
            }
        }
        adapter.onChecked { itemPosition, isSelected, isAllSelected ->
            val listModel = adapter.getModel<Any?>(itemPosition) as VideoCollectBean.Collect
            listModel.checked = isSelected
            listModel.notifyChange()
            // The label offers cancelling the selection once every row is checked, and select-all
            // otherwise.
            binding.actionText.setText(
                if (isAllSelected) activity.resources.getString(R.string.video_sel_cancel)
                else activity.resources.getString(R.string.video_sel_all)
            )
            binding.count = adapter.checkedCount
        }

        adapter.onToggle { position, isChecked, listChecked ->
            val model = adapter.getModel<Any?>(position) as VideoCollectBean.Collect
            model.showCheck = isChecked
            model.notifyChange()
            // The title bar, bottom container and count are only touched when listChecked is true.
            if (listChecked) {
                binding.titleBar.rightView.setText(
                    if (isChecked) activity.resources.getString(R.string.cancel)
                    else activity.resources.getString(R.string.video_edit)
                )
                if (isChecked) {
                    binding.layoutContainer.visibility = View.VISIBLE
                    binding.layoutContainer.startAnimation(activity.slideInAnim)
                } else {
                    binding.layoutContainer.visibility = View.GONE
                    binding.layoutContainer.startAnimation(activity.slideOutAnim)
                }
                binding.count = adapter.checkedCount
                // On leaving toggle mode all checks are cleared, so the next edit session starts
                // with nothing selected.
                if (!adapter.toggleMode) {
                    adapter.checkedAll(false)
                }
            }
        }
    }
}
