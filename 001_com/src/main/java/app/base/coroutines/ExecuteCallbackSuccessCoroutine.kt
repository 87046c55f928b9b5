/*
 * Passes 1 to the callback; the error helper in this package passes 2 or 3 instead.
 */
package app.base.coroutines

suspend fun ExecuteCallbackSuccessCoroutine(callback: (Int) -> Unit) {
    callback(1)
}
