/*
 * Sets a BodyRequest's body to the given JSON object, serialized as JSON text with the JSON media
 * type.
 */
package app.collect

import kotlin.jvm.internal.Lambda
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst

class DelCollectBody(private val json: JSONObject?) : Lambda<Unit>(1), Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        val str = json?.toString()
        // A null JSON object leaves the body null rather than sending an empty string.
        it.body = if (str != null) str.toRequestBody(MediaConst.JSON) else null
    }
}
