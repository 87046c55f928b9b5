/*
 * Collects danmaku for one episode into a shared DanMuData, exports it as XML named
 * "videoId-episodeIndex.xml" and posts the result to textLiveData. invoke exports once at once,
 * then launches two coroutines: one loads third-party danmaku, the other the site's own list. Both
 * append to the same content list and re-export the same file, so each post holds whatever has
 * been gathered by then.
 */
package danmu

import com.elvishew.xlog.XLog
import android.graphics.Color
import app.download.applyCacheTags
import app.download.applyCacheTagsWithoutKey
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.welvivio.vd.bean.DanMuData
import com.welvivio.vd.bean.PlayBean
import com.welvivio.vd.bean.ThreeDanMu
import com.qw.lvd.ui.player.dialog.SendDanMuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.danmu.DanmuXmlExporter
import app.danmu.PlaySettings

class GetDanMuCoroutine(
  private val viewModel: SendDanMuViewModel,
  private val videoId: Int,
  private val episodeIndex: Int,
  private val playBean: PlayBean,
  private val apiPath: String
) {
  fun invoke(scope: CoroutineScope) {
    val danMuData = DanMuData()
    // Guarantees the first export holds at least one entry, an empty Content, before any network
    // result arrives.
    if (danMuData.content.isEmpty()) {
      danMuData.content.add(DanMuData.Content())
    }
    viewModel.textLiveData
      .postValue(
        DanmuXmlExporter.saveDanmuXml(
          danMuData,
          "$videoId-$episodeIndex.xml"
        )
      )
    /**
     * 第三方弹幕
     * */
    scope.launch {
      // Runs only when danmaku display is on and a third-party base URL is set; otherwise this
      // coroutine ends without exporting.
      if (PlaySettings.dmShow && PlaySettings.dmUrl2.isNotEmpty()) try {
        // Uses the episode URL of the first source whose sourceFrom appears in the list when
        // episodeIndex is within its seriesUrls; with 3 URLs, index 3 falls back to apiPath.
        val str =
          if (!playBean.sourceList
              .find { "qq,mgtv,youku,qiyi,sohu,letv,pptv,mgtv".contains(it.sourceFrom) }?.seriesUrls.isNullOrEmpty()
            && episodeIndex < playBean.sourceList
              .find { "qq,mgtv,youku,qiyi,sohu,letv,pptv,mgtv".contains(it.sourceFrom) }!!.seriesUrls.size
          ) {
            Get<String>(
              PlaySettings.dmUrl2 +
                  playBean.sourceList
                    .find { "qq,mgtv,youku,qiyi,sohu,letv,pptv,mgtv".contains(it.sourceFrom) }!!.seriesUrls[episodeIndex].seriesUrl
            ) {
              applyCacheTagsWithoutKey()
            }.await()
          } else {
            Get<String>(PlaySettings.dmUrl2 + apiPath) {
              applyCacheTagsWithoutKey()
            }.await()
          }
        val danmaku =
          Gson().fromJson(str, ThreeDanMu::class.java)
        // Items with fewer than five elements, or whose colour string cannot be parsed, are
        // skipped.
        danmaku.danmuku.forEach { item ->
          /*
           * 每项：0 时间，1 类型（"top" | "right"），2 颜色，4 内容
           */
          if (item.size >= 5) {
            val parsedColor = runCatching { Color.parseColor("${item[2]}") }.getOrNull() ?: return@forEach
            // Masking with 0xFFFFFF drops alpha: "#FF0000" parses to 0xFFFF0000 and is stored as
            // "16711680"; the timestamp is in seconds.
            danMuData.content.add(
              DanMuData.Content(
                color = (parsedColor and 0xFFFFFF).toString(),
                content = "${item[4]}",
                time = "${item[0]}",
                type = when (item[1]) {
                  "top" -> "5"
                  "right" -> "1"
                  else -> "4"
                },
                fontSize = "",
                timeStamp = "${System.currentTimeMillis() / 1000}"
              )
            )
          }
        }
        viewModel.textLiveData.postValue(
          DanmuXmlExporter.saveDanmuXml(
            danMuData,
            "$videoId-$episodeIndex.xml"
          )
        )
      } catch (e: Exception) {
        // A failure in fetching, JSON parsing or export is only logged, and content added earlier
        // stays.
        XLog.d("第三方弹幕：$e")
      }
    }
    scope.launch {
      try {
        // Site danmaku request, cached under a tag built from the video id and episode index.
        val danMuData2 = Post<DanMuData>("/shark/api.php?action=usergetdmlist") {
          param("id", videoId)
          param("indexid", episodeIndex)
          applyCacheTags("/shark/api.php?action=usergetdmlist-$videoId-$episodeIndex")
        }.await()
        danMuData.content.addAll(danMuData2.content)
      } catch (e: Exception) {
      }
      // Exports even when the request failed, so third-party entries added by then are still
      // posted.
      viewModel.textLiveData
        .postValue(
          DanmuXmlExporter.saveDanmuXml(
            danMuData,
            "$videoId-$episodeIndex.xml"
          )
        )
    }
  }
}
