/*
 * Adds uid and vod_id as body params of a BodyRequest, handing nulls straight to param.
 */
package app.collect

import kotlin.jvm.internal.Lambda
import com.drake.net.request.BodyRequest

class PostCollectBody(
    private val uid: String?, private val vodId: String?
) : Lambda<Unit>(1), Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        it.param("uid", uid)
        it.param("vod_id", vodId)
    }
}
