/*
 * Renames a user by showing the popup's bubble dialog and then posting the account, token and new
 * name to the rename endpoint. The post runs on the IO dispatcher, and this function waits for its
 * reply. Only a reply code of 200 updates the local user, stores that user in settings and calls
 * the popup's callback.
 */
package app.ui.dialogs

import app.coroutine.CoroutineLauncher
import app.util.toast.ToastUtils
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.ui.dialog.PersonPopup
import deferred.AwaitableResult
import app.download.AppSettings
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

suspend fun CoroutineScope.changeName(
    popup: PersonPopup,
    user: UserInfo,
    newName: String,
) {
    PersonPopup.bubbleDialogOf(popup).show()
    val resp = AwaitableResult(
        CoroutineLauncher.launchAsync(
            this, Dispatchers.IO + SupervisorJob()
        ) {
            PostRequestCoroutine(
                "/shark/api.php?action=altername", null, PostParamsBuilder(user, newName)
            )
        }
    ).await()
    val responseMessage = resp
    val selectedName = newName
    val caller = popup
    // Any other code is ignored here, with no toast and no change to the user.
    if (responseMessage.code == 200) {
        ToastUtils.showShortToast(responseMessage.msg)
        user.name = selectedName
        AppSettings.userInfo = (user)
        caller.callback.invoke()
        caller.b()
    }
}
