/*
 * Uploads the locally stored video watch records for a user. Each database record is copied into a
 * UserData.Record, the list is serialised to JSON with Gson, and PostBodyBuilder sends it with the
 * user's credentials through postRequest on the IO dispatcher, awaited via AwaitableResult.
 */
package app.home

import com.google.gson.Gson
import com.qw.lvd.bean.UserData
import com.qw.lvd.bean.UserInfo
import database.DatabaseHelper
import app.error.ErrorHandler
import app.deferred.AwaitableResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.postVideo(userInfo: UserInfo) {
    val list = ArrayList<UserData.Record>()
    DatabaseHelper.getVideoRecords().forEach {
        list.add(
            UserData.Record(
                it.seriesName,
                it.seriesPos,
                it.videoCurPos,
                it.videoId,
                it.videoImg,
                it.videoName,
            )
        )
    }

    // With no records, an empty gylist string is sent rather than a JSON array.
    var gylist = ""
    if (list.isNotEmpty()) {
        gylist = Gson().toJson(list)
    }


    val bodyBuilder = PostBodyBuilder(userInfo, gylist)
    AwaitableResult(async(Dispatchers.IO + ErrorHandler.handler) {
        postRequest(
            "/shark/api.php?action=gylist",
            null,
            bodyBuilder,
        )
    }).await()
}
