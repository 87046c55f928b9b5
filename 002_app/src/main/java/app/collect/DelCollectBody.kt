package app.collect

import kotlin.jvm.internal.Lambda
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DelCollectBody(private val json: JSONObject?) : Lambda<Unit>(1), Function1<y3.b, Unit> {
    override fun invoke(it: y3.b) {
        val str = json?.toString()
        // A null json leaves the request body null rather than empty.
        it.f = if (str != null) str.toRequestBody(y3.c_2.a) else null
    }
}
