/*
 * Resolves a playable URL for one download by walking its play sources and, within each source,
 * the parse interfaces that match it. The DBDownLoadBean holds all the state: sourceIndex selects
 * the source and parseIndex selects the interface. Each failed attempt advances one of these
 * indices and calls DownLoadUtil.startJob again with the same bean. A resolved URL is sniffed and
 * passed to the m3u8 or mp4 downloader. When no source is left, the bean is marked failed and
 * saved, and the finish handler runs.
 */
package app.download

import app.danmu.SniffParser
import app.ui.click.CipherUtils
import app.ui.click.NetworkUtils
import com.drake.net.Get
import com.drake.net.Post
import com.qw.lvd.bean.DBDownLoadBean
import database.DatabaseHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.Logger3
import org.json.JSONObject

class DownloadStartCoroutine(private val downloadBean: DBDownLoadBean) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        try {
            if (downloadBean.savePath.isEmpty()) {
                downloadBean.savePath = DownLoadUtil.getSaveDir(downloadBean.id)
            }
            // Progress counters are reset on every attempt, so a retry restarts from zero, and
            // downState becomes 2 before any branch runs.
            downloadBean.progress = 0
            downloadBean.currentCount = 0
            downloadBean.totalCount = 0
            downloadBean.downState = 2
            // A null index counts as the first entry, and the later non-null assertions rely on
            // this.
            if (downloadBean.sourceIndex == null) {
                downloadBean.sourceIndex = 0
            }
            if (downloadBean.parseIndex == null) {
                downloadBean.parseIndex = 0
            }

            //所有播放源都已尝试  标记下载失败
            if (downloadBean.sourceIndex!! >= downloadBean.dbSourceList.size) {
                Logger3.b("下载失败 开始下载下一个")
                downloadBean.downState =
                    if (!NetworkUtils.isNetworkAvailable()) 7
                    else 6
                downloadBean.sourceIndex = 0
                downloadBean.parseIndex = 0
                DatabaseHelper.saveDownload(downloadBean)
                DownLoadUtil.postProgress(downloadBean, -1)
                DownLoadUtil.onDownloadFinished(downloadBean)
                return
            }

            val source = downloadBean.dbSourceList[downloadBean.sourceIndex!!]

            // The order of this filtered list sets which interface each parseIndex value refers
            // to.
            val playerInfoList =
                LoadHotSearch.getPlayerInfoList().filter { it.playername == source.sourceFrom }
            if (playerInfoList.isEmpty()) {
                // 没有对应的解析器 尝试直接解析
                val sniffBean = SniffParser.parseSeriesUrl(source.seriesUrl)
                // An empty sniff result skips to the next source; parseIndex is left untouched.
                if (sniffBean.url.isNotEmpty()) {
                    if (sniffBean.isM3u8)
                        DownLoadUtil.downM3u8(scope, downloadBean, sniffBean)
                    else
                        DownLoadUtil.downMp4(scope, downloadBean, sniffBean)
                    return
                } else {
                    downloadBean.sourceIndex =
                        downloadBean.sourceIndex!! + 1
                    DownLoadUtil.startJob(downloadBean)
                    return
                }
            }

            // 解析接口都已尝试 切换下一个播放源
            if (downloadBean.parseIndex!! >= playerInfoList.size) {
                downloadBean.sourceIndex =
                    downloadBean.sourceIndex!! + 1
                downloadBean.parseIndex = 0
                DownLoadUtil.startJob(downloadBean)
                return
            }
            val playerInfo = playerInfoList[downloadBean.parseIndex!!]


            //这里初始化解析接口
            val parseUrl = ParseApiDecoder.decode(playerInfo.playerjiekou)
            // An interface that decodes to empty skips the whole source, not just this interface.
            if (parseUrl.isEmpty()) {
                downloadBean.sourceIndex =
                    downloadBean.sourceIndex!! + 1
                DownLoadUtil.startJob(downloadBean)
                return
            }
            val headers = HashMap<String, String>()
            // Each line of playerua is split at its first colon, so a value may still contain
            // colons. All whitespace is stripped from the key and the value, and lines without a
            // colon are ignored.
            playerInfo.playerua.split("\n").forEach { header ->
                val index = header.indexOf(':')
                if (index > -1) {
                    val key = header.substring(0, index).replace("\\s".toRegex(), "")
                    val value = header.substring(index + 1).replace("\\s".toRegex(), "")
                    headers[key] = value
                }
            }


            val parseUrl2: String

            // Type "0" posts to the parsevod endpoint and reads "url" from the AES-decrypted JSON.
            // Any other type sends a GET to the interface with the series URL appended, then reads
            // the field named by matching, or "url" when matching is empty.
            if (playerInfo.parseType == "0") {
                val data = scope.Post<String>("/shark/api.php?action=parsevod") {
                    for (header in headers.entries) {
                        addHeader(header.key, header.value)
                    }
                    param("parse", parseUrl)
                    param("url", source.seriesUrl)
                    param("matching", playerInfo.matching)
                }.await()
                val json = JSONObject(CipherUtils.decryptAes(data))
                parseUrl2 = json.optString("url")
            } else {
                val dataStr = scope.Get<String>(parseUrl + source.seriesUrl) {
                    for (header in headers.entries) {
                        addHeader(header.key, header.value)
                    }
                }.await()
                val json = JSONObject(dataStr)
                parseUrl2 = json.optString(playerInfo.matching.ifEmpty {
                    "url"
                })
            }
            // Only results starting with "http" are downloaded; anything else retries the next
            // interface on the same source.
            if (parseUrl2.isNotEmpty() && parseUrl2.startsWith("http")) {
                val sniffBean = SniffParser.parseUrl(parseUrl2)
                if (sniffBean.isM3u8)
                    DownLoadUtil.downM3u8(scope, downloadBean, sniffBean)
                else
                    DownLoadUtil.downMp4(scope, downloadBean, sniffBean)
            } else {
                downloadBean.parseIndex = downloadBean.parseIndex!! + 1
                DownLoadUtil.startJob(downloadBean)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that stopping the job does not count as a failed
            // interface. Any other error advances to the next interface.
            if (e is CancellationException) throw e
            downloadBean.parseIndex = downloadBean.parseIndex!! + 1
            DownLoadUtil.startJob(downloadBean)
        }
    }


}
