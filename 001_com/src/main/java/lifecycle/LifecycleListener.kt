/*
 * Callbacks for lifecycle stages plus refresh, load, error and clear events.
 */
package lifecycle

interface LifecycleListener {

    fun onStart()
    fun onStop()
    fun onResume()
    fun onPause()
    fun onDestroy()

    fun onRefresh()
    fun onLoad()

    fun onError()

    fun onClear()
}
