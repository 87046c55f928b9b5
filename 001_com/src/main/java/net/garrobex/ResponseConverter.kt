/*
 * Converts responses for the network library. The library's default converter is tried first, and
 * the body is handled here only when that converter throws ConvertException. For 2xx codes the
 * body is decrypted, checked against its code field, and unwrapped from data before Gson parses it
 * into the requested type. Other status codes become typed exceptions.
 */
package net.garrobex

import app.ui.click.CipherUtils
import com.drake.net.convert.NetConverter
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

abstract class ResponseConverter(
    private val codeKey: String = "code",
    private val messageKey: String = "msg",
    private val successCode: String = "200",
) : NetConverter {
    override fun <R> onConvert(type: Type, response: Response): R? {
        try {
            return NetConverter.DEFAULT.onConvert<R>(type, response)
        } catch (e: ConvertException) {
            try {
                val body = response.code
                // Codes 400–499 throw RequestParamsException, 500 and above throw
                // ServerResponseException, and any other code throws ConvertException, each with
                // the code as text.
                return when (body) {
                    in 200..299 -> {
                        // The body can be read only once here; a missing body yields null.
                        val string = response.body?.string() ?: return null
                        var decrypt = CipherUtils.decryptAes(string)
                        try {
                            val jsonObject = JSONObject(decrypt)
                            // A code other than successCode throws ResponseException with msg, or
                            // no_error_message when msg is absent, and this is not caught by the
                            // JSONException handler below; a missing code key throws JSONException
                            // instead.
                            if (jsonObject.getString(codeKey) != successCode) {
                                val message =
                                    jsonObject.optString(messageKey, NetConfig.app
                                        .getString(com.errpbc.bvh.R.string.no_error_message))
                                throw ResponseException(response, message, null, jsonObject.getString(codeKey))
                            }else{
                                try {
                                    // For example, {"code":"200","data":{"id":1}} leaves {"id":1}
                                    // for Gson; without a data field, the whole object is parsed.
                                    decrypt = JSONObject(decrypt).getString("data")
                                } catch (e: Exception) {
                                }
                            }
                            return net.garrobex.GsonHolder.gson.fromJson(decrypt, type)
                        } catch (e: JSONException) {
                            // 非 JSON 对象格式，交由下方直接解析
                        }
                        // This is reached for text that is not a JSON object or that lacks the
                        // code key; it is unwrapped the same way, without the code check.
                        try {
                            decrypt = JSONObject(decrypt).getString("data")
                        } catch (e: Exception) {
                        }
                        return net.garrobex.GsonHolder.gson.fromJson(decrypt, type)
                    }

                    in 400..499 -> throw RequestParamsException(response, body.toString())
                    else -> if (body >= 500) throw ServerResponseException(
                        response,
                        body.toString()
                    ) else throw ConvertException(response)
                }
            } catch (t: Throwable) {
                throw t
            }
        }
    }

}
