package app.collect

import kotlin.jvm.internal.Lambda

class PostCollectBody(
    private val uid: String?, private val vodId: String?
) : Lambda<Unit>(1), Function1<y3.b, Unit> {
    override fun invoke(it: y3.b) {
        // A null uid or vodId is handed to m unchanged.
        it.m("uid", uid)
        it.m("vod_id", vodId)
    }
}
