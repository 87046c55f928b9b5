// Stand-in for drake Net's BodyRequest: a request with a form, multipart or JSON body (POST, PUT, DELETE).
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

open class BodyRequest : BaseRequest() {
    open var body: RequestBody? = null
    open var partBody: MultipartBody.Builder = MultipartBody.Builder()
    open var formBody: FormBody.Builder = FormBody.Builder()
    private var multipart = false

    init { method = Method.POST }

    override fun param(name: String, value: String?) { if (value != null) formBody.add(name, value) }
    override fun param(name: String, value: Number?) = param(name, value?.toString())
    override fun param(name: String, value: Boolean?) = param(name, value?.toString())
    fun param(name: String, value: RequestBody?) { if (value != null) { multipart = true; partBody.addFormDataPart(name, null, value) } }

    fun json(body: String?) { this.body = body?.toRequestBody(MediaConst.JSON) }
    fun json(body: JSONObject?) = json(body?.toString())
    fun json(body: JSONArray?) = json(body?.toString())
    fun json(body: Map<String, Any?>?) = json(body?.let { JSONObject(it) })
    fun json(vararg body: Pair<String, Any?>) = json(JSONObject(body.toMap()))

    override fun buildRequest(): Request {
        val b = body ?: if (multipart || partBody.build0()) {
            formBody.build().let { f -> for (i in 0 until f.size) partBody.addFormDataPart(f.name(i), f.value(i)) }
            partBody.setType(MultipartBody.FORM).build()
        } else formBody.build()
        return okHttpRequest.method(method.name, b).url(httpUrl.build()).tag(com.drake.net.convert.NetConverter::class.java, converter).build()
    }

    private fun MultipartBody.Builder.build0(): Boolean = try { build().parts.isNotEmpty() } catch (e: IllegalStateException) { false }
}
