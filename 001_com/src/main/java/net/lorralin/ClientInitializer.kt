/*
 * Configures the OkHttp builder that AppKeys.initialize hands to NetConfig. The caller's
 * configurer runs first; then fixed timeouts, platform-default TLS, a disk cache, interceptors, a
 * direct connection and a cookie jar are applied in that order. invoke also writes NetConfig's
 * global debug flag, request interceptor and converter, so each call replaces those for the whole
 * process.
 */
package net.lorralin

import android.app.Application
import com.drake.net.utils.prepareKeyManager
import com.drake.net.cookie.PersistentCookieJar
import com.drake.net.interceptor.NetOkHttpInterceptor
import com.drake.net.request.BaseRequest
import com.drake.net.convert.NetConverter
import com.drake.net.NetConfig
import net.garrobex.HostFailoverInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.net.Proxy
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ClientInitializer(
    private val application: Application,
    private val converter: NetConverter,
    private val hosts: List<String>,
    private val configurer: (OkHttpClient.Builder) -> Unit,
    private val interceptorConfigurer: (BaseRequest) -> Unit,
) : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        // Runs before the fixed settings below, so any timeout, SSL, cache, proxy or cookie jar it
        // sets is overwritten.
        configurer.invoke(builder)
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default certificates; first()
            // throws NoSuchElementException if no X509 trust manager comes back.
            trustManagerFactory.init(null as KeyStore?)
            val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val keyManagers = prepareKeyManager(null, null)
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(keyManagers, arrayOf<TrustManager>(trustManager), null)
            val sslSocketFactory = sslContext.socketFactory
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        } catch (e: NoSuchAlgorithmException) {
            // Both checked failures are rethrown as AssertionError, so they leave invoke
            // unchecked.
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        }
        val cacheDirectory: File = File(application.getExternalFilesDir("Cache"), "net")
        // 128 * 1024 * 1024 = 134,217,728 bytes.
        val cacheSize = 128 * 1024 * 1024 // 128 MiB
        val cache = Cache(cacheDirectory, cacheSize.toLong())
        builder.cache(cache)
        // switch the flag off and keep the current tag
        val tag = NetConfig.TAG
        NetConfig.debug = false
        NetConfig.TAG = tag
        // OkHttp runs application interceptors in the order added, so NetOkHttpInterceptor sees
        // each call before HostFailoverInterceptor.
        builder.addInterceptor(NetOkHttpInterceptor)
        builder.addInterceptor(HostFailoverInterceptor(hosts))
        NetConfig.requestInterceptor = UserAgentInterceptor(interceptorConfigurer, application)
        // Connects directly, ignoring any system proxy.
        builder.proxy(Proxy.NO_PROXY)
        builder.cookieJar(PersistentCookieJar(application));
        NetConfig.converter = converter
    }
}
