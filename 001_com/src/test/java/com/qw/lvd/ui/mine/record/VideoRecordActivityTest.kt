/*
 * Robolectric test of the watch history, using only local storage and no stub server. It clears
 * the record box, saves two records, opens the screen and expects each row to show the name and
 * the episode joined by a dash. The title bar's right button enters edit mode, the action text
 * selects all and the count text deletes. The checks read each row's first child as its check,
 * then the box's count.
 */
package com.qw.lvd.ui.mine.record

import android.view.ViewGroup
import com.qw.lvd.bean.VideoRecordBean
import com.qw.lvd.ui.AppSteps.settle
import com.qw.lvd.ui.AppSteps.texts
import database.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J19: the watch history lists the stored records; editing shows each row's check, selecting all checks them and deleting removes them from storage. */
@RunWith(RobolectricTestRunner::class)
class VideoRecordActivityTest {

    @Test
    fun recordsAreListedAndDeleted() {
        // Clearing the box first keeps records from other tests out of the list and out of the
        // expected count of zero.
        DatabaseHelper.videoRecordBox().removeAll()
        DatabaseHelper.saveVideoRecord(VideoRecordBean(videoId = 1, videoName = "星河远航", seriesName = "第1集"))
        DatabaseHelper.saveVideoRecord(VideoRecordBean(videoId = 3, videoName = "山海之间", seriesName = "第2集"))
        val activity = Robolectric.buildActivity(VideoRecordActivity::class.java).setup().get()
        settle()
        val binding = activity.binding
        assertTrue(texts(binding.recordRecycler).containsAll(listOf("星河远航-第1集", "山海之间-第2集")))
        binding.titleBar.rightView.performClick()
        binding.actionText.performClick()
        settle()
        // Child 0 of each attached row is the check view inspected; only rows currently laid out
        // are counted, and the two records give two rows.
        val checks = (0 until binding.recordRecycler.childCount).map { (binding.recordRecycler.getChildAt(it) as ViewGroup).getChildAt(0) }
        assertTrue(checks.size == 2 && checks.all { it.isShown && it.isSelected })
        binding.countText.performClick()
        settle()
        assertEquals(0L, DatabaseHelper.videoRecordBox().count())
        assertTrue(texts(binding.recordRecycler).none { "星河远航" in it || "山海之间" in it })
        // No assertion follows; this click only has to run without throwing.
        binding.titleBar.rightView.performClick() // edit on the now empty list
    }
}
