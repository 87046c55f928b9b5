/*
 * Error handler that discards any failure from an AndroidScope.
 */
package classify.adapters

import com.drake.net.scope.AndroidScope

object NetErrorIgnorer : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        // 加载失败时不做处理
    }
}
