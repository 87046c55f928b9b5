package common

import android.content.Context

/** The installed app's versionName ("" when the package manager has none). */
fun appVersionName(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
