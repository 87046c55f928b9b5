package app.collect

import kotlin.jvm.internal.Lambda

class FindCollectQuery(private val uid: String?, private val vodId: String?) :
    Lambda<Unit>(1), Function1<y3.e, Unit> {
    override fun invoke(it: y3.e) {
        // Null values are left out. The key here is vodId, while the bodies use vod_id.
        if (uid != null) {
            it.a.setQueryParameter("uid", uid)
        }
        if (vodId != null) {
            it.a.setQueryParameter("vodId", vodId)
        }
    }

}
