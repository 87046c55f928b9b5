package app.ui.click

import android.content.Context
import android.content.Intent
import android.net.Uri

public fun openUrl(context: Context, url: String) {
    val intent = Intent();
    intent.action = "android.intent.action.VIEW";
    val contentUrl = Uri.parse(url);
    intent.data = contentUrl;
    context.startActivity(intent);
}
fun Context.getVersionName(): String {
    return try {
        val pm = packageManager
        val pi = pm.getPackageInfo(packageName, 0)
        pi.versionName
    } catch (e: Exception) {
        "?"
    }
}
