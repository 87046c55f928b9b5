package net.lorralin

import android.app.Application
import android.os.Build
import app.ui.click.AppUtils
import okhttp3.OkHttpUtils

class UserAgentInterceptor(
    private val configurer: (y3.a_2) -> Unit,
    private val application: Application,
) : v3.c_2 {

    override fun a(request: y3.a_2) {
        configurer.invoke(request)
        val requestBuilder = request.d
        val headers = OkHttpUtils.headers(requestBuilder)
        var userAgent = headers.build()["User-Agent"]
        if (userAgent == null) {
            userAgent = "Dalvik" +
                    "/" + AppUtils.getVersionName(application) +
                    "" + " (Linux; U; Android " +
                    Build.VERSION.RELEASE + "; " +
                    Build.BRAND + " Build/" + Build.MODEL + ") "
        }
        request.g("User-Agent", userAgent)
        request.g("version", AppUtils.getVersionName(application))
    }
}
