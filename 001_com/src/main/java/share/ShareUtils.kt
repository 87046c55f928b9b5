package share

import android.content.Intent
import net.lorralin.AppKeys

/** Shares to a platform's app ("QQ", "QQ_ZONE", "WX" or "", "WX_CIRCLE", "SINA"), or through the chooser when it is not installed. */
object ShareUtils {
    private val packages = mapOf(
        "QQ" to "com.tencent.mobileqq", "QQ_ZONE" to "com.qzone", "WX" to "com.tencent.mm", "" to "com.tencent.mm",
        "WX_CIRCLE" to "com.tencent.mm", "SINA" to "com.sina.weibo"
    )

    @JvmStatic
    fun share(content: String, platform: String) =
        send(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content), platform)

    @JvmStatic
    fun send(send: Intent, platform: String) {
        val context = AppKeys.getContext()
        val target = packages[platform]?.let { Intent(send).setPackage(it) }
        val intent = if (target?.resolveActivity(context.packageManager) != null) target else Intent.createChooser(send, null)
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
