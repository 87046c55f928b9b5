package network

import com.drake.net.request.BaseRequest
import download.applyCacheTagsWithoutKey

/** Setup shared by the list requests: fetch from the server, fall back to the cached answer offline. */
fun configureRequest(request: BaseRequest) = request.applyCacheTagsWithoutKey()
