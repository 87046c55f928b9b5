/*
 * Handles the image picked from the album on the person screen. A result code of 0 shows a cancel
 * toast, and an OK result without a URI shows a failure toast. An OK result with a URI starts an
 * upload coroutine bound to the activity. When that job ends, a DismissLoadingDialog built on the
 * activity runs as its finally handler.
 */
package app.person.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.qw.lvd.help.utlis.AlbumSelectContract;
import com.qw.lvd.ui.mine.person.PersonActivity;

import app.util.toast.ToastUtils;


public final class AlbumResultCallback implements ActivityResultCallback<AlbumSelectContract.AlbumSelectResult> {
    public final PersonActivity activity;

    @Override
    public final void onActivityResult(AlbumSelectContract.AlbumSelectResult obj) {
        PersonActivity this$0 = this.activity;
        AlbumSelectContract.AlbumSelectResult result = (AlbumSelectContract.AlbumSelectResult) obj;
        int i = PersonActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        int resultCode = result.resultCode;
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other code falls through both
        // branches and does nothing.
        if (resultCode != -1) {
            if (resultCode == 0) {
                ToastUtils.showShortToast("取消图片选择");
            }
        } else {
            Uri uri = result.data;
            if (uri == null) {
                ToastUtils.showShortToast("选择失败");
            } else {
                // The job runs on the main dispatcher and is cancelled when the activity reaches
                // ON_DESTROY. setFinally runs on success, failure and cancellation alike, so the
                // finally handler is reached on every path.
                com.drake.net.utils.ScopeKt.scopeNetLife(this$0, androidx.lifecycle.Lifecycle.Event.ON_DESTROY, kotlinx.coroutines.Dispatchers.getMain(), (scope, cont) -> PersonAvatarUploadJobKt.uploadUri(scope, this$0, uri, cont))
                        .setFinally(new DismissLoadingDialog(this$0));
            }
        }
    }

    public AlbumResultCallback(PersonActivity activity) {
        this.activity=activity;
    }
}
