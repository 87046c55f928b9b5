package findclick

import android.view.View
import app.util.toast.ToastUtils

/** The discover page's placeholder entry for what is still to come. */
class WaitClickHandler : View.OnClickListener {
    override fun onClick(v: View?) = ToastUtils.showShortToast("更多功能敬请期待")
}
