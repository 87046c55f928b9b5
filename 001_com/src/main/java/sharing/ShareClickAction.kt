package sharing

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.danmu.PlaySettings

/** The share button: hands the configured share text and download link to the system share sheet. */
class ShareClickAction(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = listOf(PlaySettings.share_msg, PlaySettings.share_url).filter { it.isNotEmpty() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        fragment.startActivity(Intent.createChooser(send, "分享"))
    }
}
