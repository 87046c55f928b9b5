/*
 * Contract for a per-row binder: layout id, full and payload binds, and release.
 */
package app.adapter

import com.lxj.easyadapter.ViewHolder

interface ItemDelegate<T> {
    fun getLayoutId(): Int
    fun convert(holder: ViewHolder, item: T, position: Int)
    fun convertWithPayloads(holder: ViewHolder, item: T, position: Int, payloads: List<Any>)
    fun release()
}
