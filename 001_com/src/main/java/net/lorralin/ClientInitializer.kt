package net.lorralin

import android.app.Application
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
    private val converter: t3.a_2,
    private val hosts: List<String>,
    private val configurer: (OkHttpClient.Builder) -> Unit,
    private val interceptorConfigurer: (y3.a_2) -> Unit,
) : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        configurer.invoke(builder)
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val keyManagers = c4.d.a(null, null)
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(keyManagers, arrayOf<TrustManager>(trustManager), null)
            val sslSocketFactory = sslContext.socketFactory
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        } catch (e: NoSuchAlgorithmException) {
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        }
        val cacheDirectory: File = File(application.getExternalFilesDir("Cache"), "net")
        val cacheSize = 128 * 1024 * 1024 // 128 MiB
        val cache = Cache(cacheDirectory, cacheSize.toLong())
        builder.cache(cache)
        // switch the flag off and keep the current tag
        val tag = p3.b.f
        p3.b.e = false
        p3.b.f = tag
        builder.addInterceptor(v3.a_2())
        builder.addInterceptor(HostFailoverInterceptor(hosts))
        p3.b.h = UserAgentInterceptor(interceptorConfigurer, application)
        builder.proxy(Proxy.NO_PROXY)
        builder.cookieJar(u3.b(application));
        p3.b.i = converter
    }
}
