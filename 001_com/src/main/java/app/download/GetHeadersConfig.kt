/*
 * Adds every entry of the header map to a GET request, serving as its configuration block.
 */
package app.download

import app.request.HttpGetRequest

class GetHeadersConfig(val headers: HashMap<String, String>) : (HttpGetRequest) -> Unit {
    override fun invoke(request: HttpGetRequest) {
        headers.forEach {
            request.addHeader(it.key, it.value)
        }
    }
}
