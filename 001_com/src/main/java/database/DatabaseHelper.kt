/*
 * Wraps an ObjectBox store holding search rules, two kinds of search history, download records and
 * video watch records. boxStore must be assigned before any call that reaches a box, because every
 * box accessor dereferences it with !! and throws NullPointerException while it is null. Download
 * lookups prefer an in-memory list taken from DownLoadUtil and query the box only when that list
 * is empty. Rule data is parsed from JSON, with an empty RuleData returned on any exception.
 */
package database

import app.download.DownLoadUtil
import com.drake.serialize.serialize.SerialDelegate
import app.ui.click.AssetReader
import app.ui.click.CipherUtils
import com.google.gson.Gson
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.bean.DBDownLoadBean_
import com.qw.lvd.bean.RuleData
import com.qw.lvd.bean.SearchHistory
import com.qw.lvd.bean.SearchHistoryBean
import com.qw.lvd.bean.SearchHistoryBean_
import com.qw.lvd.bean.SearchHistory_
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.bean.SearchRuleData_
import com.qw.lvd.bean.VideoRecordBean
import com.qw.lvd.bean.VideoRecordBean_
import io.objectbox.BoxStore
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder

object DatabaseHelper {
    private val ruleDataDelegate = SerialDelegate("", String::class.java, { null }, null)
    private val ruleData by ruleDataDelegate
    var boxStore: BoxStore? = null

    /**
     * Computed once, on first access, and then kept for the life of the object, so later downloads
     * saved to the box do not show up here.
     */
    private val downloadsLazy = lazy {
        DownLoadUtil.allDownloads
    }

    fun removeSearchHistoriesByType(type: Int) {
        // Loads every row and filters by type in memory, then removes the matches one id at a
        // time.
        searchHistoryBox().all.filter {
            it.type == type
        }.forEach { searchHistoryBox().remove(it.id) }
    }

    private fun searchRuleBox() = boxStore!!.boxFor(SearchRuleData::class.java)

    fun removeRuleData(data: SearchRuleData) {
        searchRuleBox().remove(data.id)
    }

    fun downloadBox() = boxStore!!.boxFor(DBDownLoadBean::class.java)

    /**
     * Only matches records whose localUrl is set, and always queries the box without consulting
     * the in-memory list.
     */
    fun findDownloadWithUrl(
        videoId: Int,
        seriesName: String
    ): DBDownLoadBean? = downloadBox().query {
        equal(
            DBDownLoadBean_.videoId,
            videoId.toLong()
        )
        equal(
            DBDownLoadBean_.seriesName,
            seriesName,
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        )
        notNull(DBDownLoadBean_.localUrl)
    }.findFirst()

    fun getAllDownloads(): List<DBDownLoadBean> {
        // An empty cached list falls through to reading every row from the box.
        return if (getDownloadCache().isEmpty()) downloadBox().all else {
            getDownloadCache()
        }
    }

    fun getDownloadCache(): List<DBDownLoadBean> {
        return downloadsLazy.value
    }

    fun saveDownload(downBean: DBDownLoadBean) {
        downloadBox().put(downBean)
    }

    private fun searchHistoryBox() = boxStore!!.boxFor(SearchHistory::class.java)

    fun saveSearchHistory(history: SearchHistory) {
        // The match ignores case, so saving "Cat" when "cat" exists refreshes the time on the
        // stored "cat" row and does not store a second row.
        val current = searchHistoryBox().query {
            equal(SearchHistory_.history, history.history, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        }.findFirst()
        searchHistoryBox().put((if (current != null) {
            current.time = System.currentTimeMillis()
            current
        } else {
            history.time = System.currentTimeMillis()
            history
        }))
    }

    fun findRuleByDetailsUrl(detailsUrl: String) = searchRuleBox().query {
        equal(
            SearchRuleData_.detailsUrl,
            detailsUrl,
            QueryBuilder.StringOrder.CASE_SENSITIVE
        )
    }.findFirst()

    fun findDownloadBean(
        videoId: Int,
        seriesName: String
    ): DBDownLoadBean? = if (getDownloadCache().isEmpty()) {
        downloadBox().query {
            equal(
                DBDownLoadBean_.videoId,
                videoId.toLong()
            )
            equal(
                DBDownLoadBean_.seriesName,
                seriesName,
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
        }.findFirst()
    } else getDownloadCache().firstOrNull { bean -> bean.videoId == videoId && bean.seriesName == seriesName }

    fun getRulesByType(type: Int): List<SearchRuleData> =
        searchRuleBox().query {
            orderDesc(SearchRuleData_.time)
        }.find().filter {
            it.type == type
        }

    fun saveRuleData(data: SearchRuleData) = searchRuleBox().put(data)

    fun searchBox2() = boxStore!!.boxFor(SearchHistoryBean::class.java)

    fun getSearchHistoryBeans(): List<SearchHistoryBean> =
        searchBox2().query {
            // Only rows tagged 0 are returned, newest first.
            equal(SearchHistoryBean_.tag, 0L)
            orderDesc(SearchHistoryBean_.createTime)
        }.find()


    fun videoRecordBox() = boxStore!!.boxFor(VideoRecordBean::class.java)

    fun getVideoRecords(): MutableList<VideoRecordBean> {
        return videoRecordBox().query {
            orderDesc(VideoRecordBean_.createTime)
        }.find()
    }

    fun saveVideoRecord(bean: VideoRecordBean) {
        // Stored in whole seconds as an Int, for example 5_000 ms becomes 5.
        bean.createTime = (System.currentTimeMillis() / 1000).toInt()
        videoRecordBox().put(bean)
    }

    fun getSearchHistoriesByType(type: Int): MutableList<SearchHistory> {
        return searchHistoryBox().query {
            orderDesc(SearchHistory_.time)
        }.find().filter {
            it.type == type
        }.toMutableList()
    }

    fun loadRuleData(): RuleData {
        return try {
            val gson = Gson()
            // The stored rules are decrypted and parsed, but the bundled asset is what is returned
            gson.fromJson(
                CipherUtils.decryptAes(ruleData),
                RuleData::class.java
            )

            gson.fromJson(
                AssetReader.readAssetText("search.json"),
                RuleData::class.java
            )

        } catch (e: Exception) {
            RuleData()
        }
    }

}
