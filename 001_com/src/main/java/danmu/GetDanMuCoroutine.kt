/*
 * Builds the danmu list for one episode and publishes it through the view model's textLiveData as
 * the result of DanmuFileWriter.writeDanmuXml. A placeholder list is published at once, then two
 * coroutines start on the caller's scope: one fetches third-party danmu when PlaySettings allows
 * it, the other posts to the site's own list API. Both append to the same DanMuData instance and
 * write under the same "$danMuId-$indexid.xml" name, so whichever finishes later publishes the
 * combined content. Each coroutine catches its own failures, so one failing does not stop the
 * other from publishing.
 */
package danmu

import android.graphics.Color
import app.danmu.DanmuFileWriter
import app.danmu.PlaySettings
import app.download.applyCacheTag
import app.download.applyDefaultCacheTag
import logging.Logger3
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.welvivio.vd.bean.DanMuData
import com.welvivio.vd.bean.PlayBean
import com.welvivio.vd.bean.ThreeDanMu
import com.qw.lvd.ui.player.dialog.SendDanMuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetDanMuCoroutine {

    /**
     * Returns immediately, because all network work runs in coroutines launched on scope. indexid
     * picks the episode entry in the source's series list and also forms part of the output name.
     */
    fun getDanMu(
        scope: CoroutineScope,
        viewModel: SendDanMuViewModel,
        danMuId: Int,
        indexid: Int,
        playInfo: PlayBean,
        video: String
    ) {
        // A new DanMuData starts with no content, so one default Content is added and the first
        // publish always has at least one entry.
        val bean2 = DanMuData()
        if (bean2.content.isEmpty()) {
            bean2.content.add(DanMuData.Content())
        }
        // Publishing before any request gives the player something to load right away. Later
        // publishes use the same name with the accumulated list.
        viewModel.textLiveData.postValue(
            DanmuFileWriter.writeDanmuXml(
                bean2,
                "$danMuId-$indexid.xml"
            )
        )

        //弹幕
        scope.launch {
            // The third-party fetch runs only when danmu display is on and a base URL is
            // configured.
            if (PlaySettings.dmShow) {
                //弹幕
                if (PlaySettings.dmUrl.isNotEmpty()) {
                    try {
                        // first source served by one of the supported third-party sites
                        val sourceBean = playInfo.sourceList.firstOrNull {
                            "qq,mgtv,youku,qiyi,sohu,letv,pptv,mgtv".contains(it.sourceFrom)
                        }
                        // A source matches when its sourceFrom occurs as a substring of the comma
                        // list, so "qq" or "youku" both match.
                        val danmusList = sourceBean?.seriesUrls
                        // With no matching source, or an indexid past the end of its series list,
                        // the else branch falls back to the base URL plus video.
                        if (!danmusList.isNullOrEmpty() && indexid < danmusList.size) {
                            val danmuUrl =
                                PlaySettings.dmUrl + danmusList[indexid].seriesUrl
                            val dmdata =
                                Get<String>(danmuUrl) { applyDefaultCacheTag() }.await()
                            // Each danmuku element is one row. Rows with fewer than five elements
                            // are skipped.
                            val bean = Gson().fromJson(dmdata, ThreeDanMu::class.java)
                            val listStr = bean.danmuku
                            for (index in listStr.indices) {
                                val strings = listStr[index]
                                if (strings.size >= 5) {
                                    val danmuTypeString = strings[1]
                                    // Maps the row's position field to a type code: "top" gives
                                    // "5", "right" gives "1", and anything else gives "4".
                                    val danmuType: String =
                                        if (danmuTypeString.equals("top")) {
                                            "5"
                                        } else if (danmuTypeString.equals("right")) {
                                            "1"
                                        } else {
                                            "4"
                                        }
                                    // An unparsable color skips only its own row.
                                    val color = runCatching { Color.parseColor(strings[2].toString()) }.getOrNull() ?: continue
                                    // The mask 256*256*256-1 is 0xFFFFFF and drops the alpha byte.
                                    // For example, parseColor("#FFFFFF") is -1 and becomes
                                    // "16777215". The last field is the current epoch time in
                                    // seconds.
                                    val content = DanMuData.Content(
                                        (256 * 256 * 256 - 1 and color).toString(),
                                        strings[4].toString(),
                                        strings[0].toString(),
                                        danmuType,
                                        "",
                                        (System.currentTimeMillis() / 1000).toString()
                                    )
                                    bean2.content.add(content)
                                }
                            }
                            viewModel.textLiveData.postValue(
                                DanmuFileWriter.writeDanmuXml(
                                    bean2,
                                    "$danMuId-$indexid.xml"
                                )
                            )
                        } else {
                            // The fallback path parses rows with the same rules as the branch
                            // above.
                            val danmuUrl =
                                PlaySettings.dmUrl + video
                            val dmdata =
                                Get<String>(danmuUrl) { applyDefaultCacheTag() }.await()
                            val bean = Gson().fromJson(dmdata, ThreeDanMu::class.java)
                            val listStr = bean.danmuku
                            for (index in listStr.indices) {
                                val strings = listStr[index]
                                if (strings.size >= 5) {
                                    val danmuTypeString = strings[1]
                                    val danmuType: String =
                                        if (danmuTypeString.equals("top")) {
                                            "5"
                                        } else if (danmuTypeString.equals("right")) {
                                            "1"
                                        } else {
                                            "4"
                                        }
                                    val color = runCatching { Color.parseColor(strings[2].toString()) }.getOrNull() ?: continue
                                    val content = DanMuData.Content(
                                        (256 * 256 * 256 - 1 and color).toString(),
                                        strings[4].toString(),
                                        strings[0].toString(),
                                        danmuType,
                                        "",
                                        (System.currentTimeMillis() / 1000).toString()
                                    )
                                    bean2.content.add(content)
                                }
                            }
                            viewModel.textLiveData.postValue(
                                DanmuFileWriter.writeDanmuXml(
                                    bean2,
                                    "$danMuId-$indexid.xml"
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception from the request, the parsing or the write is logged here.
                        // Danmu already added by the API coroutine are unaffected.
                        Logger3.log("第三方弹幕：$e")
                    }
                }
            }
        }

        scope.launch {
            val apiPath = "/shark/api.php?action=usergetdmlist"
            try {
                val danMuData = Post<DanMuData>(apiPath) {
                    param("id", danMuId)
                    param("indexid", indexid)
                    // The cache tag combines the path, id and index, so each episode's list is
                    // cached under its own key.
                    applyCacheTag("$apiPath-$danMuId-$indexid")
                }.await()
                // 正确时执行的逻辑
                bean2.content.addAll(danMuData.content)
            } catch (e: Exception) {
                // a failed request still publishes the danmu gathered so far
            }
            // This runs on both success and failure, so the list is republished with whatever has
            // been gathered so far.
            viewModel.textLiveData.postValue(
                DanmuFileWriter.writeDanmuXml(
                    bean2,
                    "$danMuId-$indexid.xml"
                )
            )
        }
    }

}
