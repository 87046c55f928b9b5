package findclick

import android.view.View
import app.util.toast.ToastUtils

/** The discover page's short-video entry: the short-video page has no content yet, so a tap says so. */
class ShortClickHandler : View.OnClickListener {
    override fun onClick(v: View?) = ToastUtils.showShortToast("短视频即将上线，敬请期待")
}
