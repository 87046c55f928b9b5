/*
 * Item-layout function that ignores its model and index and always returns the same resource id.
 */
package classify.adapters

/** 条目布局资源 ID */
class YearLayoutTwo : Function2<Any, Int, Int> {
    override fun invoke(obj: Any, index: Int): Int {
        return 2131492964
    }
}
