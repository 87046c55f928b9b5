/*
 * Waits 200 ms, logs the target position, then scrolls the reader's list to the saved page plus an
 * offset the caller holds.
 */
package com.welvivio.ui.comic

import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityReadComicBinding
import kotlinx.coroutines.delay
import logging.Logger3
import kotlin.jvm.internal.Ref

suspend fun ScrollToPageCoroutine(
    offsetHolder: Ref.IntRef,
    ruleData: SearchRuleData,
    activity: ComicReadActivity,
    binding: ActivityReadComicBinding
) {
    delay(200)
    Logger3.log("位置："+(ruleData.pagePos+ offsetHolder.element)+"---"+ruleData.pagePos+"---"+activity.items.size)
    // The offset is read after the delay, so a change the caller makes during the wait still
    // applies.
    binding.rvContent.scrollToPosition(ruleData.pagePos+offsetHolder.element)

}
