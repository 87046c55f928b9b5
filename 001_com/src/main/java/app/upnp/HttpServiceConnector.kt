/*
 * Process-wide holder for the Application and the HttpServerService binder: pass connection to
 * bindService, and httpBinder becomes non-null once the service connects; context throws
 * UninitializedPropertyAccessException until application is assigned.
 */
package app.upnp

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.welvivio.vd.ui.weight.upnp.service.HttpServerService

object HttpServiceConnector {
    private val map = hashMapOf<Any,Any>()
    lateinit var application: Application

    val context: Context get() = application.applicationContext

    var httpBinder: HttpServerService.HttpBinder? = null

    val connection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // Throws ClassCastException if the bound service returns any other binder type.
            httpBinder = iBinder as HttpServerService.HttpBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }
}
