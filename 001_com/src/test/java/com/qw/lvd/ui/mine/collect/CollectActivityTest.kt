/*
 * Robolectric test of the favourites screen against the stub server. After cold start and login,
 * it adds a favourite directly over HTTP, opens the list, and then taps the title bar's right
 * button, the action text and the count text, in that order, to delete it. The final check
 * compares the raw server replies for user 1 and user 2, so the deletion is confirmed on the
 * server and not only in the list.
 */
package com.qw.lvd.ui.mine.collect

import app.download.AppSettings
import com.qw.lvd.ui.AppSteps.coldStart
import com.qw.lvd.ui.AppSteps.login
import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.texts
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

/** J18: a logged-in user's favourites list shows what they collected; editing, selecting all and deleting empties it on the server. */
@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Makes a blocking request on the test thread with a new client; when post is true it sends an
     * empty body. It returns the reply body as text, use closes the response, and a reply without
     * a body throws at !!.
     */
    private fun call(path: String, post: Boolean = false): String =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
            .apply { if (post) post(ByteArray(0).toRequestBody()) }.build()).execute().use { it.body!!.string() }

    @Test
    fun collectedVideosAreListedAndDeleted() {
        coldStart(server)
        login()
        // The direct request below hard-codes uid=1, so the logged-in user's id is checked first.
        assertEquals("1", AppSettings.userInfo.uid)
        call("/api.php/v1.user/collect?uid=1&vod_id=3", post = true)

        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        settle()
        val binding = activity.binding
        assertTrue("山海之间" in texts(binding.collectRecycler))
        // The three clicks enter edit mode, select all, then delete; each step relies on the one
        // before it.
        binding.titleBar.rightView.performClick()
        binding.actionText.performClick()
        binding.countText.performClick()
        settle()
        assertFalse("山海之间" in texts(binding.collectRecycler))
        // the server now answers user 1 as it answers a user without favourites
        assertEquals(call("/api.php/v1.user/collectList?page=1&uid=2"), call("/api.php/v1.user/collectList?page=1&uid=1"))
    }
}
