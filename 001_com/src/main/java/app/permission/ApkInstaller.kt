/*
 * Locates, checks and installs a downloaded update APK described by an UpdateBean. The file name
 * comes from the last segment of updateUrl and the folder from the version. Files go under the
 * app's external "update" directory when storage is mounted or not removable, else under internal
 * files/update. getApkFile and getApkDirectory run the same storage test, so they agree on the
 * location. isApkValid parses the file at that path, and installApk launches the Intent made by
 * buildInstallIntent.
 */
package app.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.welvivio.core.bean.UpdateBean
import java.io.File
import net.lorralin.AppKeys

/**
 * APK 文件管理 + 安装逻辑
 */
object ApkInstaller {

    /** 获取 APK 文件名 */
    fun getApkFileName(updateAppBean: UpdateBean): String {
        // Takes the text after the last slash, so a/b/app-2.apk gives app-2.apk; with no slash,
        // lastIndexOf is -1 and the whole URL is kept.
        var apkName = updateAppBean.updateUrl.substring(
            updateAppBean.updateUrl.lastIndexOf("/") + 1
        )
        // The check is case-sensitive, so a name like APP.APK or download?id=3 falls back to
        // temp.apk.
        if (!apkName.endsWith(".apk", false)) {
            apkName = "temp.apk"
        }
        return apkName
    }

    /** 获取 APK 文件路径 */
    fun getApkFile(updateAppBean: UpdateBean): File {
        val fileName = getApkFileName(updateAppBean)
        // True if external storage is mounted, or if it is built in and cannot be removed.
        val useExternal = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
                !Environment.isExternalStorageRemovable()

        return if (useExternal) {
            val updateAppName = "${updateAppBean.version}/$fileName"
            File(AppKeys.context.getExternalFilesDir("update"), updateAppName)
        } else {
            File(AppKeys.context.filesDir, "update/${updateAppBean.version}/$fileName")
        }
    }

    /** 获取 APK 文件所在目录 */
    fun getApkDirectory(updateAppBean: UpdateBean): String {
        val useExternal = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
                !Environment.isExternalStorageRemovable()

        val apkDir = if (useExternal) {
            File(AppKeys.context.getExternalFilesDir("update"), "${updateAppBean.version}")
        } else {
            File(AppKeys.context.filesDir, "update/${updateAppBean.version}")
        }

        // The result of mkdirs is not checked, so the path is returned even if the folder could
        // not be created.
        if (!apkDir.exists()) {
            apkDir.mkdirs()
        }
        return apkDir.absolutePath
    }

    /** 构建安装 Intent */
    fun buildInstallIntent(context: Context, appFile: File): Intent? {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // setFlags replaces the flags set above, which is why FLAG_ACTIVITY_NEW_TASK is
                // repeated here next to the read grant.
                intent.setFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                )
                val contentUri = FileProvider.getUriForFile(
                    context,
                    "${context.applicationContext.packageName}.fileprovider",
                    appFile
                )
                intent.setDataAndType(
                    contentUri,
                    "application/vnd.android.package-archive"
                )
            } else {
                intent.setDataAndType(
                    Uri.fromFile(appFile),
                    "application/vnd.android.package-archive"
                )
            }
            intent
        } catch (e: Exception) {
            null
        }
    }

    /** 执行安装 */
    fun installApk(context: Context, appFile: File): Boolean {
        return try {
            val intent = buildInstallIntent(context, appFile)
            if (intent != null) {
                // 验证是否可以处理
                val resolved = context.packageManager.queryIntentActivities(intent, 0)
                if (resolved.size > 0) {
                    context.startActivity(intent)
                }
                // Returns true whenever an Intent was built, whether or not an activity resolved
                // and was started.
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /** 校验 APK 文件是否可用 */
    fun isApkValid(updateAppBean: UpdateBean): Boolean {
        val file = getApkFile(updateAppBean)
        val context = AppKeys.context
        return try {
            // getPackageArchiveInfo gives null for a missing or unparsable archive, which makes
            // the result false.
            val info = context.getPackageManager().getPackageArchiveInfo(
                file.absolutePath, PackageManager.GET_ACTIVITIES
            )
            info != null
        } catch (e: Exception) {
            false
        }
    }
}
