/*
 * Request hook that ClientInitializer installs as NetConfig.requestInterceptor. It applies the
 * caller's configurer, then sets the User-Agent and version headers on each request.
 */
package net.lorralin

import android.app.Application
import com.drake.net.request.BaseRequest
import com.drake.net.interceptor.RequestInterceptor
import android.os.Build
import app.ui.click.AppUtils
import okhttp3.OkHttpUtils

class UserAgentInterceptor(
    private val configurer: (BaseRequest) -> Unit,
    private val application: Application,
) : RequestInterceptor {

    override fun interceptor(request: BaseRequest) {
        // Runs first, so a User-Agent header it sets is found below and kept.
        configurer.invoke(request)
        val requestBuilder = request.okHttpRequest
        val headers = OkHttpUtils.headers(requestBuilder)
        var userAgent = headers.build()["User-Agent"]
        if (userAgent == null) {
            // The default takes the form "Dalvik/<versionName> (Linux; U; Android <release>;
            // <brand> Build/<model>) ", trailing space included.
            userAgent = "Dalvik" +
                    "/" + AppUtils.getVersionName(application) +
                    "" + " (Linux; U; Android " +
                    Build.VERSION.RELEASE + "; " +
                    Build.BRAND + " Build/" + Build.MODEL + ") "
        }
        request.setHeader("User-Agent", userAgent)
        request.setHeader("version", AppUtils.getVersionName(application))
    }
}
