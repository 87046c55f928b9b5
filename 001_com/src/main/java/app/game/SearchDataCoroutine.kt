/*
 * Runs a keyword search against a configurable site. searchData builds the URL from the activity's
 * search rule, fetches the page with the rule's headers, and builds one GameBean per node matched
 * by the XPath rules. It then shows either the results or the empty state. SearchDataCoroutine
 * wraps searchData as a suspend lambda on a CoroutineScope.
 */
package app.game

import com.drake.net.Get
import com.qw.lvd.bean.GameBean
import com.qw.lvd.databinding.ActivityGameBinding
import com.qw.lvd.ui.game.GameActivity
import kotlinx.coroutines.CoroutineScope
import org.seimicrawler.xpath.JXNode as RuleNode
import org.seimicrawler.xpath.JXDocument as RuleParser
import com.drake.brv.utils.bindingAdapter

/**
 * Loads the search page for [keyword] with the activity's search rule and shows the parsed games.
 */
suspend fun CoroutineScope.searchData(
    activity: GameActivity,
    keyword: String,
    game: ActivityGameBinding
) {
    val r = activity.searchRule.search_rule
    val url = r.url + keyword
    Get<String>(url) {
        for (head in r.headers) {
            addHeader(head.headKey, head.headValue)
        }
    }.await().also {
        val parse = RuleParser.create(it)
        val gameBeans = ArrayList<GameBean>()
        for (_i in parse.sel(r.ruleLinkList)) {
            val ruleNode = RuleNode(_i)
            var link = ruleNode.selOne(activity.searchRule.page_rule).toString()
            // A link is prefixed only when linkPrefix is non-empty and the link doesn't already
            // start with http, so prefix P and "/g/1" give "P/g/1".
            if (activity.searchRule.linkPrefix.isNotEmpty()
                && !link.startsWith("http")
            ) {
                link = activity.searchRule.linkPrefix + link
            }
            val title = ruleNode.selOne(activity.searchRule.name_rule).toString()
            val img = ruleNode.selOne(activity.searchRule.pic_rule).toString()
            // Each description node is followed by a space, so nodes A and B give "A B " with a
            // trailing space.
            val desc = StringBuffer()
            for (_j in ruleNode.sel(activity.searchRule.description_rule)) {
                desc.append("$_j ")
            }
            val description = desc.toString()
            val bean = GameBean(img, title, link, description)
            gameBeans.add(bean)
        }
        // When nothing matched, the empty state is shown and the adapter keeps its previous
        // models.
        if (gameBeans.isNotEmpty()) {
            game.stateGameHome.showContent(null)
            game.recyclerGameHome.bindingAdapter.models = gameBeans
        } else {
            game.stateGameHome.showEmpty(null)
        }
    }
}

/** The search coroutine the search button launches: runs [searchData] in the dialog's scope. */
class SearchDataCoroutine(
    private val activity: GameActivity,
    private val keyword: String,
    private val game: ActivityGameBinding,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.searchData(activity, keyword, game)
}
