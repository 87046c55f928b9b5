package app.adapter

import com.lxj.easyadapter.ViewHolder

/**
 * 条目绑定
 * [T] 实体类
 */
interface ItemBinder<T> {

    /**
     * 布局Id
     */
    fun getLayoutId(): Int

    /**
     * 数据绑定
     * @param holder ViewHolder
     * @param item T 实体
     * @param position 位置
     */
    fun convert(holder: ViewHolder, item: T, position: Int)

    /**
     * Binding variant that also receives the payload list for the position.
     */
    fun convertWithPayloads(holder: ViewHolder, item: T, position: Int, payloads: List<Any>)

    /**
     * Lets an implementation free whatever it holds.
     */
    fun release()

}
