/*
 * Holds the Application and six persisted string keys, and starts the net client. initialize must
 * run first, because context and getContext throw UninitializedPropertyAccessException until
 * application is set.
 */
package net.lorralin

import android.app.Application
import android.content.Context
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.request.BaseRequest
import com.drake.serialize.serialize.SerialDelegate
import okhttp3.OkHttpClient
import net.garrobex.TrustAllSsl

object AppKeys {

    lateinit var application: Application

    fun getContext(): Context = application.applicationContext

    /**
     * JvmName is needed because this getter would otherwise compile to getContext(), clashing with
     * the function above.
     */
    val context: Context @JvmName("appContext") get() = application.applicationContext

    var key1: String by SerialDelegate("", String::class.java, { null }, null)

    var key2: String by SerialDelegate("", String::class.java, { null }, null)

    var key3: String by SerialDelegate("", String::class.java, { null }, null)

    var key4: String by SerialDelegate("", String::class.java, { null }, null)

    var key5: String by SerialDelegate("", String::class.java, { null }, null)

    var key6: String by SerialDelegate("", String::class.java, { null }, null)

    /** Sets up the net client for [hosts] (the first is the base host): converter, client set-up, per-request set-up. */
    fun initialize(
        application: Application,
        hosts: List<String>,
        converter: NetConverter,
        client: (OkHttpClient.Builder) -> Unit,
        requestCallback: (BaseRequest) -> Unit,
    ) {
        this.application = application
        // An empty host list gives an empty base host; the whole list still goes to
        // ClientInitializer for the failover interceptor.
        NetConfig.initialize(hosts.firstOrNull() ?: "", application, ClientInitializer(application, converter, hosts, client, requestCallback))
    }

    init {
        TrustAllSsl.createTrustAllConfig()
    }
}
