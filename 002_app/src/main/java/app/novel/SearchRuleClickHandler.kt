package app.novel

import android.app.Activity
import android.content.Context
import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.ui.novel.NovelActivity
import com.qw.lvd.ui.novel.NovelReadActivity
import database.DatabaseHelper

/**
 * Lambda that handles click on a SearchRuleData item in the search rule list.
 * If the adapter is in edit/selection mode, toggles the checkbox.
 * Otherwise, if not local, finds the RuleData.Rule whose title equals the sourceName
 * and, unless the loading dialog is already showing, shows it and starts the search via SearchRuleViewModel.
 * If local, broadcast the rule data and open NovelReadActivity.
 */
internal class SearchRuleClickHandler(
    private val adapter: BindingAdapter,
    private val activity: NovelActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<Any?>() as SearchRuleData

        // When w is set, the click only flips checked through n and opens nothing.
        if (adapter.toggleMode) {
            adapter.setChecked(holder.bindingAdapterPosition, !item.checked)
            return
        }

        if (!item.isLocal) {
            // Find matching rule by title
            val allRules = DatabaseHelper.loadRuleData().rules
            // The first rule whose title equals sourceName; with no match the click does nothing.
            val matchedRule = allRules.firstOrNull { it.title == item.sourceName }
            if (matchedRule != null) {
                val loadingDialog = activity.loadingDialog
                // While the loading dialog shows, taps are ignored, so repeated taps start no
                // duplicate searches.
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show()
                    activity.searchRuleViewModel.getChapter(matchedRule, item)
                }
            }
            return
        }

        // Local rule: broadcast and start reading
        LiveEventBus.get(SearchRuleData::class.java).post(item)
        val ctx: Context = activity
        val args: Array<Pair<String, Any?>> = emptyArray()
        val intent = Intent(ctx, NovelReadActivity::class.java)
        // args is always empty, so no extras are added.
        if (args.isNotEmpty()) {
            intent.putIntentExtras(*args)
        }
        // ctx is always an activity here, so FLAG_ACTIVITY_NEW_TASK is never added.
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    }
}
