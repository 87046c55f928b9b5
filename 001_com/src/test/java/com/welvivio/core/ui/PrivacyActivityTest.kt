package com.welvivio.core.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.errpbc.bvh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J3: the legal texts screen shows the title and text of the type it is opened with. */
@RunWith(RobolectricTestRunner::class)
class PrivacyActivityTest {

    private fun open(type: String?): PrivacyActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyActivity::class.java)
        type?.let { intent.putExtra("type", it) }
        return Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheTitleAndTextOfTheType() {
        val privacy = open("YSZC")
        assertEquals(privacy.getString(R.string.string_ysxy), privacy.binding.tvContent.text.toString())
        assertTrue(texts(privacy.binding.titleBar).contains("隐私政策"))
        // Without the extra the disclaimer is shown.
        val disclaimer = open(null)
        assertEquals(disclaimer.getString(R.string.string_mzsm), disclaimer.binding.tvContent.text.toString())
        assertTrue(texts(disclaimer.binding.titleBar).contains("免责声明"))
    }

    @Test
    fun aTypeOutsideTheFourLeavesTitleAndTextUnset() {
        val other = open("OTHER")
        assertEquals("", other.binding.tvContent.text.toString())
        listOf("隐私政策", "用户协议", "用户公约", "免责声明").forEach {
            assertTrue(it !in texts(other.binding.titleBar))
        }
    }
}
