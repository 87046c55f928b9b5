/*
 * Downloads the detail JSON at searchData.detailsUrl and walks its groups of chapters. It appends
 * one SearchRuleChapterData per entry to searchData.chapters, so repeated calls keep adding to the
 * same list. Titles and group names are decoded through CryptDesManager, and the rule's list_rule
 * is returned once all entries are added.
 */
package app.comic.ui

import com.drake.net.Get
import com.jni.crypt.project.CryptDesManager
import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchRuleChapterData
import com.qw.lvd.bean.SearchRuleData

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

internal suspend fun CoroutineScope.chapterListFetch(mRule: RuleData.Rule, searchData: SearchRuleData): RuleData.Rule.ListRule {
    val listRule: RuleData.Rule.ListRule = mRule.list_rule
    val url: String = searchData.detailsUrl
    val resStr = Get<String>(url) {}.await()
    val obj = JSONObject(resStr)
    val data = obj.getJSONObject("data")
    // This value must hold only digits, since it is later turned into an Int; a non-numeric value
    // throws while the first chapter URL is built.
    val code = data.getString(listRule.ruleLabel)
    val directoryArray = data.getJSONArray("list")
    var prefix0 = ""
    for (i in  0 until directoryArray.length()) {
        if (directoryArray.isNull(i)) continue
        val value = directoryArray.getJSONObject(i)
        val prefix = CryptDesManager.decodeContent(value.getString("name"))
        val list = value.getJSONArray("list")

        for (j in 0 until list.length()) {
            if(list.isNull(j)) continue
            val value0 = list.getJSONObject(j)
            val chapterData = SearchRuleChapterData()
            val pos = searchData.chapters.size
            chapterData.pos = pos

            val chapterTitle = value0.getString(listRule.ruleTitle)
            // The decoded group name is put before only the first chapter of each group whose name
            // differs from the last group name seen.
            chapterData.chapterTitle = if (prefix0 != prefix) {
                prefix0 = prefix
                "《$prefix》" + "\n" + CryptDesManager.decodeContent(chapterTitle)
            } else CryptDesManager.decodeContent(chapterTitle)

            chapterData.sourceName = searchData.sourceName
            chapterData.img = searchData.img
            val chapterName = value0.getString("id")
            // For code "2345", eps is 2345 / 1000 + 1 = 3, which gives "3/2345/<id>.html" in place
            // of {data}.
            val eps = code.toInt() / 1000 + 1
            val listValue = "$eps/$code/$chapterName.html"
            chapterData.chapterUrl = listRule.ruleHref.replace("{data}", listValue)
            (searchData.chapters as MutableList<SearchRuleChapterData>).add(chapterData)
        }
    }
    return listRule
}
