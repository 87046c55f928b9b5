package app.details

import com.qw.lvd.App
import com.qw.lvd.R
import res.ResourceUtils
import com.drake.spannable.span.CenterImageSpan

/**
 * Same as PopupConfigFactory except for the bottom dim style; keep the dp values matched.
 */
object SecondaryPopupConfigFactory : Function1<MatchResult, CenterImageSpan> {
    override fun invoke(it: MatchResult): CenterImageSpan {

       return CenterImageSpan(
            App.getInstance(),
            R.style.XPopup_Bottom_Dim
       ).apply {
            setDrawableSize(ResourceUtils.dpToPx(14), ResourceUtils.dpToPx(14))
            setMarginHorizontal(ResourceUtils.dpToPx(4), ResourceUtils.dpToPx(4))
        }
    }
}
