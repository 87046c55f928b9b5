/*
 * Builds PrivacyActivity with an optional "type" extra and reads back the title bar's title and
 * the content text as a pair. YSZC and a missing extra are checked against their titles and string
 * resources, and an unknown type must leave both empty.
 */
package com.welvivio.core.ui

import android.content.Intent
import com.errpbc.bvh.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J3: the legal-text screen shows the title and text of the type it is started with. */
@RunWith(RobolectricTestRunner::class)
class PrivacyActivityTest {

    private fun open(type: String?): Pair<CharSequence, CharSequence> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyActivity::class.java)
        // A null type adds no extra at all, which the open(null) case relies on.
        type?.let { intent.putExtra("type", it) }
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        return activity.binding.titleBar.title to activity.binding.tvContent.text
    }

    @Test
    fun eachTypeShowsItsTitleAndText() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("隐私政策" to res.getString(R.string.string_ysxy), open("YSZC"))
        assertEquals("免责声明" to res.getString(R.string.string_mzsm), open(null))
    }

    @Test
    fun typeOutsideTheFourLeavesTitleAndTextEmpty() {
        val (title, text) = open("OTHER")
        // Joining both values into one string checks in one assertion that each is empty.
        assertEquals("", title.toString() + text)
    }
}
