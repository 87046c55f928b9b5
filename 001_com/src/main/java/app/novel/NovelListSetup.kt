/*
 * Wires NovelActivity's record list, which shows SearchRuleData items with record_nc_item and has
 * an edit mode for selecting items to delete. In edit mode a tap toggles the item's check.
 * Otherwise it asks searchRuleViewModel for an online book's chapters or opens NovelReadActivity
 * for a local one. onChecked and onToggle keep each model's checked and showCheck flags in step
 * with the adapter, and they update the binding's edit text, delete button and delete count.
 */
package app.novel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bubble.LoadingBubbleDialog
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityNovelBinding
import com.welvivio.ui.comic.SearchRuleViewModel
import com.qw.lvd.ui.novel.NovelActivity
import com.qw.lvd.ui.novel.NovelReadActivity
import database.DatabaseHelper
import java.lang.reflect.Modifier

class NovelListSetup(
    private val binding: ActivityNovelBinding,
    private val activity: NovelActivity
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(SearchRuleData::class.java.modifiers)) {
            adapter.interfacePool[kotlin.reflect.typeOf<SearchRuleData>()] = { R.layout.record_nc_item }
        } else {
            adapter.typePool[kotlin.reflect.typeOf<SearchRuleData>()] = { R.layout.record_nc_item }
        }
        adapter.onClick(R.id.item) {
            val item = getModel<Any?>() as SearchRuleData
            if (adapter.toggleMode) {
                adapter.setChecked(bindingAdapterPosition, !item.checked)
            } else if (!item.isLocal) {
                val rule = DatabaseHelper.loadRuleData().rules.find { candidate -> candidate.title == item.sourceName }
                if (rule != null) {
                    // While the loading dialog is showing, further taps are ignored, so repeated
                    // taps don't start another chapter request.
                    if (!activity.loadingDialog.isShowing) {
                        activity.loadingDialog.show()
                        activity.searchRuleViewModel.getChapter(rule, item)
                    }
                }
            } else {
                // A local book reaches the reader through the event bus rather than intent extras,
                // and it is posted before the activity starts.
                LiveEventBus.get(SearchRuleData::class.java).post(item)
                val context: Context = activity
                val extras = emptyArray<Pair<String, Any?>>()
                val intent = Intent(context, NovelReadActivity::class.java)
                if (extras.isNotEmpty()) {
                    intent.putIntentExtras(*extras)
                }
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
        adapter.onChecked { position, checked, _ ->
            val item = adapter.getModel<Any?>(position) as SearchRuleData
            item.checked = checked
            item.notifyChange()
            binding.setDelCount(adapter.checkedCount)
        }
        adapter.onToggle { position, toggleMode, end ->
            val item = adapter.getModel<Any?>(position) as SearchRuleData
            item.showCheck = toggleMode
            item.notifyChange()
            // onToggle runs once per item, and end marks the last one, so the shared title bar and
            // delete views are updated once per toggle.
            if (end) {
                binding.editText.text = if (toggleMode) activity.resources.getString(R.string.cancel) else activity.resources.getString(R.string.video_edit)
                binding.delText.visibility = if (toggleMode) View.VISIBLE else View.GONE
                binding.setDelCount(adapter.checkedCount)
                // Leaving edit mode unchecks every item, so the next edit starts with nothing
                // selected.
                if (!adapter.toggleMode) adapter.checkedAll(false)
            }
        }
    }
}
