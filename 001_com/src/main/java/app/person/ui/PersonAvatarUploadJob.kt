/*
 * Uploads a picked image as the user's avatar. It shows the progress dialog and checks the stream
 * size against the activity's limit. It then posts the image as a multipart part and, on code 200,
 * stores and rebinds the new picture URL.
 */
package app.person.ui

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import app.config.AppConfig
import app.download.AppSettings
import com.drake.net.NetConfig as NetworkConfig
import app.network2.UriRequestBody
import app.util.toast.showShortToast
import com.drake.net.Post
import com.qw.lvd.bean.UpdateImg
import com.qw.lvd.ui.mine.person.PersonActivity
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull

internal suspend fun CoroutineScope.uploadUri(activity: PersonActivity, uri: Uri) {
    activity.progressDialog.show()
    val contentResolver = activity.contentResolver
    var imgLength: Long = 0
    try {
        val inputStream = contentResolver.openInputStream(uri)
        if (inputStream != null) {
            // available() counts bytes readable without blocking. If opening fails or yields null,
            // imgLength stays 0 and the size check below passes.
            imgLength = inputStream.available().toLong()
            inputStream.close()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // A size equal to the limit also counts as too big, and the early return skips the request.
    if (imgLength >= activity.maxUploadSize) {
        "图片太大了，请选择50k以内的图片".showShortToast()
        return
    }

    val path = "/shark/api.php?action=alterpic&type=e4a&token=${activity.userInfo.token}"
    val response = Post<UpdateImg>(path) {
        // Multipart file part built from the picked uri
        if (uri != null) {
            val fileName = DocumentFile.fromSingleUri(NetworkConfig.app, uri)?.name
            val document = DocumentFile.fromSingleUri(NetworkConfig.app, uri)
            val resolver = NetworkConfig.app.contentResolver
            // Length falls back to -1 when the document cannot be resolved.
            val length = document?.length() ?: -1L
            val extension = MimeTypeMap.getFileExtensionFromUrl(DocumentFile.fromSingleUri(NetworkConfig.app, uri)?.name)
            // The MIME type comes from the display name's extension, so an unknown extension
            // leaves mediaType null.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            val mediaType = mimeType?.toMediaTypeOrNull()
            partBody.addFormDataPart("uploadedfile", fileName, UriRequestBody(mediaType, length, resolver, uri))
        }
    }.await()
    // Any other code leaves userInfo and the binding unchanged and shows no message.
    if (response.code == 200) {
        response.msg.showShortToast()
        activity.userInfo.img = AppConfig.apiPath + response.pic
        // Persist first so later AppSettings reads return the new avatar.
        AppSettings.userInfo = (activity.userInfo)
        activity.binding.setUserInfo(activity.userInfo)
    }
}
