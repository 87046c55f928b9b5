package loader

import com.jni.crypt.project.CryptDesManager
import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchRuleChapterData
import com.qw.lvd.bean.SearchRuleData
import network.NetUtil
import org.json.JSONObject

/**
 * Chapter list of a JSON-API rule ("麻花"): the details URL answers {"data":[...]}; each entry's
 * title (under list_rule.ruleTitle, encrypted) and id (under list_rule.ruleHref) make a chapter whose
 * URL is the rule's linkPrefix with "{data}" replaced by the id. Blocking; run it on the IO dispatcher.
 */
fun ChapterLoadCoroutine(rule: RuleData.Rule, data: SearchRuleData) {
    val body = NetUtil.connection(data.detailsUrl).execute().body()
    val list = JSONObject(body).getJSONArray("data")
    val chapters = data.chapters as MutableList<SearchRuleChapterData>
    for (i in 0 until list.length()) {
        val item = list.getJSONObject(i)
        chapters.add(SearchRuleChapterData(
            sourceName = data.sourceName, img = data.img,
            pos = if (rule.list_rule.sort) list.length() - 1 - i else i,
            chapterTitle = CryptDesManager.decodeContent(item.getString(rule.list_rule.ruleTitle)),
            chapterUrl = rule.linkPrefix.replace("{data}", item.getString(rule.list_rule.ruleHref))
        ))
    }
    chapters.sortBy { it.pos }
}
