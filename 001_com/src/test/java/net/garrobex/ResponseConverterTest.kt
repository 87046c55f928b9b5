/*
 * Feeds GsonHolder.onConvert two kinds of OkHttp response: real ones from a StubServer, and built
 * ones that carry only a status code. The types endpoint must come back as a HomeType bean. A
 * refused card key, a 404 and a 502 must each raise their own exception type.
 */
package net.garrobex

import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.qw.lvd.bean.HomeType
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

/** The app's converter turns the server's encrypted answer into a bean, and each failure into its exception. */
@RunWith(RobolectricTestRunner::class)
class ResponseConverterTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StubServer.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun call(request: Request): Response = OkHttpClient().newCall(request).execute()

    /**
     * Builds a response with no body and an empty message. It names the server URL only because
     * the builder needs a request, so it reaches the converter without any network call.
     */
    private fun status(code: Int) = Response.Builder().request(Request.Builder().url(server.baseUrl()).build())
        .protocol(Protocol.HTTP_1_1).code(code).message("").build()

    @Test
    fun answerBecomesTheBean() {
        val response = call(Request.Builder().url(server.baseUrl() + "/api.php/v1.home/types").build())
        val types: HomeType? = GsonHolder().onConvert(HomeType::class.java, response)
        assertEquals("推荐", types!!.types.first().type_name)
    }

    @Test
    fun failuresBecomeTheirExceptions() {
        // The server refuses every card key: its code and message travel with the exception.
        val refused = call(Request.Builder().url(server.baseUrl() + "/shark/api.php?action=checkkami")
            .post(FormBody.Builder().add("username", "test").add("kami", "any").build()).build())
        // StubServer sends this refusal with HTTP 200 inside its encrypted envelope. The exception
        // can therefore only come from code 400 in the decrypted body, and it carries that code as
        // its tag.
        val e = assertThrows(ResponseException::class.java) { GsonHolder().onConvert<HomeType>(HomeType::class.java, refused) }
        assertEquals("卡密无效或已被使用", e.message)
        assertEquals("400", e.tag)
        assertThrows(RequestParamsException::class.java) { GsonHolder().onConvert<HomeType>(HomeType::class.java, status(404)) }
        assertThrows(ServerResponseException::class.java) { GsonHolder().onConvert<HomeType>(HomeType::class.java, status(502)) }
    }
}
