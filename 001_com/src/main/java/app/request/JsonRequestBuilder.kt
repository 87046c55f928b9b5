/*
 * Builds an OkHttp request whose body is the JSON body when one is set. Otherwise the collected
 * form fields are used, becoming a multipart body when multipartBuilder already holds parts.
 */
package app.request

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.error.ErrorHandler

class JsonRequestBuilder : RequestBuilder() {
    var multipartBuilder: MultipartBody.Builder = MultipartBody.Builder()//data
    var mediaType: MediaType = MediaTypes.FORM//data类型

    var formBuilder: FormBody.Builder = FormBody.Builder()//字段

    var body: RequestBody? = null//json

    var methodType: Int = 5//请求方式

    fun addFormNumber(k: String, v: Number?) {
        v ?: return
        formBuilder.add(k, v.toString())
    }

    /**
     * With no pairs the body is the empty JSON object "{}". Each call replaces the previous body,
     * so fields are not merged across calls.
     */
    fun setJsonParams(vararg pairs: Pair<String, Any?>) {
        body = JSONObject(
            if (pairs.isEmpty()) emptyMap() else pairs.toMap()
        ).toString().toRequestBody(MediaTypes.JSON)
    }

    /**
     * Passing null clears the body, so build falls back to the form or multipart path.
     */
    fun setJsonBody(json: String?) {
        body = json?.toRequestBody(MediaTypes.JSON)
    }

    fun addFormParam(k: String, v: String?) {
        v ?: return
        formBuilder.add(k, v)
    }

    override fun build(): Request {
        var x = body
        //x==null 证明用的表单提交
        if (x == null) {
            x = formBuilder.build()//创建字段
            try {
                // MultipartBody.Builder.build throws IllegalStateException when no part was added.
                // That skips the copy below and leaves x as the plain form body.
                multipartBuilder.build()
                x.let {
                    for (i in 0..<it.size) {
                        val k = it.name(i)
                        val v = it.value(i)
                        // Each form field is copied in as a form-data part, so fields and earlier
                        // parts are sent together.
                        multipartBuilder.addFormDataPart(
                            k,
                            v
                        )
                    }
                }

                x = multipartBuilder.setType(mediaType).build()
            } catch (_: IllegalStateException) {

            }
        }

        return requestBuilder
            .method(android.support.v4.media.c_2.b(methodType), x)
            .url(urlBuilder.build())
            .apply { tag(ErrorHandler::class.java, converter) }
            .build()
    }
}
