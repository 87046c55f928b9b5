/*
 * Uploads a picked image as the user's avatar. It shows the progress dialog and measures the image
 * stream, then rejects the image if it is too large. Otherwise it posts the image, and on code 200
 * it stores the new picture URL in the user info, persists it and rebinds the view.
 */
package app.person.ui

import android.net.Uri
import app.config.AppConfig
import app.download.AppSettings
import app.util.toast.ToastUtils
import com.drake.net.Post
import com.qw.lvd.bean.UpdateImg
import com.qw.lvd.ui.mine.person.PersonActivity
import kotlinx.coroutines.CoroutineScope

class PersonAvatarUploadJob(
    private val activity: PersonActivity,
    private val uri: Uri,
) {
    suspend fun upload(scope: CoroutineScope) {
        activity.progressDialog.value.show()
        val contentResolver = activity.contentResolver
        // Size of the picked image as reported by its stream
        var i: Long = 0L
        try {
            val openInputStream = contentResolver.openInputStream(uri)
            if (openInputStream != null) {
                // available() counts the bytes readable without blocking and is used here as the
                // image size. If the open fails, i stays 0 and the size check passes.
                i = openInputStream.available().toLong()
                openInputStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (i >= activity.maxUploadSize) {
            ToastUtils.showShortToast("图片太大了，请选择50k以内的图片")
            return
        }
        val uploadUrl =
            "/shark/api.php?action=alterpic&type=e4a&token=${activity.userInfo.value!!.token}"
        val updateImg =
            scope.Post<UpdateImg>(uploadUrl) {
                param("uploadedfile", uri)
            }.await()
        if (updateImg.code == 200) {
            ToastUtils.showShortToast(updateImg.msg)
            // The returned pic is appended to AppConfig.apiPath to form the stored image URL.
            activity.userInfo.value!!.img = AppConfig.apiPath + updateImg.pic
            AppSettings.userInfo = activity.userInfo.value
            activity.binding.setUserInfo(activity.userInfo.value)
        }
    }
}
