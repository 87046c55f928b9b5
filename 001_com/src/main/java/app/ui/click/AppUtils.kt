/*
 * Helpers that open a URL through a VIEW intent and read this package's version name from the
 * package manager.
 */
package app.ui.click

import android.content.Context
import android.content.Intent
import android.net.Uri

object AppUtils {
@JvmStatic
public fun openUrl(context: Context, url: String) {
    val intent = Intent();
    intent.action = "android.intent.action.VIEW";
    val contentUrl = Uri.parse(url);
    intent.data = contentUrl;
    context.startActivity(intent);
}
fun getVersionName(context: Context): String {
    return try {
        val pm = context.packageManager
        val pi = pm.getPackageInfo(context.packageName, 0)
        // Flags 0 asks for basic package info only. A null versionName gives an empty string, and
        // any failed lookup gives "?".
        pi.versionName ?: ""
    } catch (e: Exception) {
        "?"
    }
}
}
