package app.permission

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import net.lorralin.AppKeys
import share.ShareUtils
import java.io.File

/** Small view helpers: theme attribute readers, keyboard hiding, web user agents and image sharing. */
object ImageCache {
    /** User agents a web view picks from at random. */
    @JvmField
    val userAgents = arrayListOf(
        "Mozilla/5.0 (Linux; Android 12; Pixel 6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/112.0.0.0 Mobile Safari/537.36",
        "Mozilla/5.0 (iPhone; CPU iPhone OS 16_5 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/16.5 Mobile/15E148 Safari/604.1",
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/112.0.0.0 Safari/537.36"
    )

    @JvmStatic
    fun getBooleanAttr(context: Context, attr: Int): Boolean {
        val value = TypedValue()
        return context.theme.resolveAttribute(attr, value, true) && value.data != 0
    }

    @JvmStatic
    fun getFloatAttr(context: Context, attr: Int): Float {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.float else 0f
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Shares the image at [path] to a platform's app ("" is WeChat), or through the chooser when it is not installed,
     * as a content URI of the app's file provider that the receiver may read.
     */
    @JvmStatic
    fun share(path: String, platform: String) {
        val context = AppKeys.getContext()
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(path))
        ShareUtils.send(Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), platform)
    }
}
