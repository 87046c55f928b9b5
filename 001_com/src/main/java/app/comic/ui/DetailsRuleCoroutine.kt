package app.comic.ui

import app.util.HtmlFetcher
import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchRuleData
import eh.RuleParser

class DetailsRuleCoroutine(
    private val rule: RuleData.Rule,
    private val searchData: SearchRuleData
) {

    /**
     * Updates searchData in place and returns the same object. A field is left unchanged when its
     * rule is empty or its rule matches nothing. The page is fetched before any rule runs.
     */
    suspend fun invokeSuspend(): SearchRuleData {
        val html: fg.f_2 = c4.i.b { DetailsFetchCoroutine(searchData).invokeSuspend() }

        val doc = html.K();
        val ruleParser = RuleParser(doc);
        if (rule.description_rule.length > 0) {
            val parseRule = ruleParser.find(rule.description_rule);
            val fc : String? = parseRule?.text();
            searchData.intro = fc ?: searchData.intro
        }
        if (rule.name_rule.length > 0) {
            val parseRule = ruleParser.find(rule.name_rule);
            val fc : String? = parseRule?.text();
            searchData.title = fc ?: searchData.title
        }
        if (rule.pic_rule.length > 0) {
            val parseRule = ruleParser.find(rule.pic_rule);
            val fc : String? = parseRule?.text();
            searchData.img = fc ?: searchData.img
        }
        if (rule.author_rule.length > 0) {
            val parseRule = ruleParser.find(rule.author_rule);
            val fc : String? = parseRule?.text();
            searchData.author = fc ?: searchData.author
        }
        return searchData
    }

    class DetailsFetchCoroutine(
        private val searchData: SearchRuleData
    ) {
        suspend fun invokeSuspend(): fg.f_2 {
            return HtmlFetcher.connect(searchData.detailsUrl).b();
        }
    }
}
