/*
 * Reports whether the active network is usable, using the application context provided by AppKeys.
 */
package app.ui.click

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import net.lorralin.AppKeys

object NetworkUtils {
fun isNetworkAvailable(): Boolean {
    val connectivityManager = AppKeys.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 23 on, the active network must carry the VALIDATED capability. Older releases only
    // check that the active network info is connected. With no active network, both paths return
    // false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    } else {
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}
}
