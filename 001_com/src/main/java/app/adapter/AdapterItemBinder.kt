/*
 * Wraps an EasyAdapter as an ItemDelegate, reusing its layout id and bind method for each row.
 */
package app.adapter

import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder

class AdapterItemBinder(val adapter: EasyAdapter<Any?>) : ItemDelegate<Any?> {
    override fun getLayoutId(): Int = adapter.mLayoutId

    override fun convert(holder: ViewHolder, item: Any?, position: Int) = adapter.bind(holder, item, position)

    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    override fun convertWithPayloads(holder: ViewHolder, item: Any?, position: Int, payloads: List<Any>) {
        adapter.bind(holder, item, position)
    }

    override fun release() {}
}
