package app.details

import com.qw.lvd.App
import com.qw.lvd.R
import res.ResourceUtils

/**
 * Centered dim style; the dp values match SecondaryPopupConfigFactory, which differs only in
 * style.
 */
object PopupConfigFactory : Function1<xd.e, k4.a_2> {
    override fun invoke(it: xd.e): k4.a_2 {
        return k4.a_2(
            App.getInstance(),R.style.XPopup_Center_Dim
        ).apply {
            a = ResourceUtils.dpToPx(14)
            b = ResourceUtils.dpToPx(14)
            e?.clear()
            c.left = ResourceUtils.dpToPx(4)
            c.right = ResourceUtils.dpToPx(4)
        }
    }
}
