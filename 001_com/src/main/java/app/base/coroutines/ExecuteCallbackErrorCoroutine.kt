/*
 * Passes 2 to the callback when NetworkUtils reports the network as available, and 3 otherwise.
 */
package app.base.coroutines

import app.ui.click.NetworkUtils

suspend fun ExecuteCallbackErrorCoroutine(e: Throwable, callback: (Int) -> Unit) {
    callback(if (NetworkUtils.isNetworkAvailable()) 2 else 3)
}
