/*
 * Resolves a playable stream URL for one queued download and starts the matching M3U8 or MP4
 * transfer through DownLoadUtil. Each run handles one position in a two-level walk. sourceIndex
 * picks an entry of dbSourceList, and parseIndex picks one of the configured player entries whose
 * playername equals that source's sourceFrom. A source with no such entries is sniffed directly
 * instead. On a miss the runner bumps an index on the shared bean and hands it back to
 * DownLoadUtil.startJob, so the position in the walk lives on the bean, not in this class.
 */
package app.download

import com.qw.lvd.bean.DBDownLoadBean
import app.danmu.SniffUtils
import app.log.Logger2
import app.utils.decodeResponse
import app.utils.isVip
import database.DownloadRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class DownloadRunner(private val downloadBean: DBDownLoadBean) {
    suspend fun run(scope: CoroutineScope) {
        var directSniff = false
        try {
            // A save directory is derived from the bean id only when none is set, so a path from
            // an earlier run is kept.
            if (downloadBean.savePath.isEmpty()) {
                downloadBean.savePath = DownLoadUtil.getSaveDir(downloadBean.id)
            }
            // Counters are reset on every attempt, so a retry with a later source or parse entry
            // starts from zero.
            downloadBean.progress = 0
            downloadBean.currentCount = 0
            downloadBean.totalCount = 0
            downloadBean.downState = 2
            if (downloadBean.sourceIndex == null) downloadBean.sourceIndex = 0
            if (downloadBean.parseIndex == null) downloadBean.parseIndex = 0
            // Running past the last source ends the download. Both indexes go back to 0 so a later
            // restart begins with the first source, and progress -1 is posted before the finish
            // callback.
            if (downloadBean.sourceIndex!! >= downloadBean.dbSourceList.size) {
                Logger2.log("下载失败 开始下载下一个")
                downloadBean.downState = if (!isVip()) { 7 } else { 6 }
                downloadBean.sourceIndex = 0
                downloadBean.parseIndex = 0
                DownloadRepository.update(downloadBean)
                DownLoadUtil.postProgress(downloadBean, -1)
                DownLoadUtil.onDownloadFinished(downloadBean)
                return
            }
            val dbSource = downloadBean.dbSourceList[downloadBean.sourceIndex!!]
            val playerinfo2 = AppSettings.playerInfoData.filter { it.playername == dbSource.sourceFrom }
            if (playerinfo2.isEmpty()) {
                // This is set before sniffing so that, if the sniff throws, the catch block
                // advances sourceIndex rather than parseIndex.
                directSniff = true
                val sniffResult = SniffUtils.parseSniffUrl(dbSource.seriesUrl)
                if (sniffResult.url.isNotEmpty()) {
                    if (sniffResult.isM3u8) { DownLoadUtil.startM3u8Download(scope, downloadBean, sniffResult) }
                    else { DownLoadUtil.startMp4Download(scope, downloadBean, sniffResult) }
                } else { downloadBean.sourceIndex = downloadBean.sourceIndex!! + 1; DownLoadUtil.startJob(downloadBean) }
                return
            }
            // Example: with three matching entries, parseIndex 0, 1 and 2 are tried in turn; at 3
            // the walk moves to the next source with parseIndex 0.
            if (downloadBean.parseIndex!! >= playerinfo2.size) { downloadBean.sourceIndex = downloadBean.sourceIndex!! + 1; downloadBean.parseIndex = 0; DownLoadUtil.startJob(downloadBean); return }
            val playerinfo = playerinfo2[downloadBean.parseIndex!!]
            val playerjiekou = Encrypt.decryptContent(playerinfo.playerjiekou)
            if (playerjiekou.isEmpty()) { downloadBean.sourceIndex = downloadBean.sourceIndex!! + 1; DownLoadUtil.startJob(downloadBean); return }
            val headMap = HashMap<String, String>()
            // Each header line splits at its first colon and all whitespace is stripped from both
            // sides, so "X-Key: a b:c" gives key X-Key and value ab:c. Lines without a colon are
            // skipped, and a repeated key keeps its last value.
            playerinfo.playerua.split("\n").forEach { line ->
                val sep = line.indexOf(':')
                if (sep > -1) {
                    val key = line.substring(0, sep).replace("\\s".toRegex(), "")
                    val value = line.substring(sep + 1).replace("\\s".toRegex(), "")
                    headMap[key] = value
                }
            }
            // the request runs asynchronously and its result is awaited here
            val playUrlStr = if (playerinfo.parseType == "0") {
                // The fresh SupervisorJob becomes the parent of this async, so a request failure
                // reaches this code only through await and does not cancel scope.
                val result = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    PostStringCoroutine("/shark/api.php?action=parsevod", null, PostParamsConfig(headMap, playerjiekou, dbSource, playerinfo))(this)
                }).await()
                // The POST reply goes through decodeResponse before JSON parsing; a missing url
                // key yields an empty string.
                JSONObject(decodeResponse(result)).optString("url")
            } else {
                val result = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    GetStringCoroutine(playerjiekou + dbSource.seriesUrl, null, GetHeadersConfig(headMap))(this)
                }).await()
                // matching names the JSON key that holds the URL, and url is used when it is
                // empty.
                JSONObject(result).optString(if (playerinfo.matching.isEmpty()) { "url" } else { playerinfo.matching })
            }
            // Only an http-prefixed value counts as a result; anything else moves on to the next
            // parse entry of the same source.
            if (playUrlStr.isNotEmpty() && playUrlStr.startsWith("http")) {
                val sniffResult = SniffUtils.parseSniffUrlKeepUrl(playUrlStr)
                if (sniffResult.isM3u8) { DownLoadUtil.startM3u8Download(scope, downloadBean, sniffResult) }
                else { DownLoadUtil.startMp4Download(scope, downloadBean, sniffResult) }
            } else { downloadBean.parseIndex = downloadBean.parseIndex!! + 1; DownLoadUtil.startJob(downloadBean) }
        } catch (e: Exception) {
            // Cancellation is rethrown so that stopping the job does not advance an index or
            // schedule another attempt.
            if (e is CancellationException) throw e
            // Any failure here, including network, JSON or decrypt errors, counts as this parse
            // entry failing, and the next one is tried; a failed direct sniff moves on to the next source.
            if (directSniff) { downloadBean.sourceIndex = downloadBean.sourceIndex!! + 1; downloadBean.parseIndex = 0; DownLoadUtil.startJob(downloadBean) }
            else { downloadBean.parseIndex = downloadBean.parseIndex!! + 1; DownLoadUtil.startJob(downloadBean) }
        }
    }
}
