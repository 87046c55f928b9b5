/*
 * Configures a POST with the given JSON as its body and passes "json--url" to applyCacheTags.
 */
package classify.adapters

import com.drake.net.request.BodyRequest
import download.applyCacheTags

class PostRequestConfigurer(
    private val json: String,
    private val url: String,
): (BodyRequest) -> Unit {

    override fun invoke(builder: BodyRequest) {
        builder.json(json)
        builder.applyCacheTags(json + "--" + url)
    }
}
