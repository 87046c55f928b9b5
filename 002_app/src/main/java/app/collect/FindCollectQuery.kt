/*
 * Adds uid and vodId query parameters to a UrlRequest's URL.
 */
package app.collect

import kotlin.jvm.internal.Lambda
import com.drake.net.request.UrlRequest

class FindCollectQuery(private val uid: String?, private val vodId: String?) :
    Lambda<Unit>(1), Function1<UrlRequest, Unit> {
    override fun invoke(it: UrlRequest) {
        // Null values are skipped, so a missing uid or vodId leaves that parameter off entirely.
        if (uid != null) {
            it.httpUrl.setQueryParameter("uid", uid)
        }
        if (vodId != null) {
            it.httpUrl.setQueryParameter("vodId", vodId)
        }
    }

}
