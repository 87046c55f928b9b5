/*
 * Two-argument callback that casts its second argument to Number and forwards it, the receiver, a
 * fixed string and a fixed layout ID to BindingLayoutResolver.
 */
package novel.local.tasks

import classify.adapters.BindingLayoutResolver
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * 列表项布局回调三。
 *
 * 将位置参数交给 BindingLayoutResolver，得到列表项布局资源 ID。
 */
class FileTxtBinderThree : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The position must be a non-null Number, or the cast throws.
     */
    override fun invoke(receiver: Any?, position: Any?): Any? {
        return BindingLayoutResolver.resolveLayout(
            position as Number, receiver,
            "\$this\$null",
            2131493014
        )
    }
}
