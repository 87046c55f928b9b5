/*
 * Fills a BodyRequest with the current user's account and token as form fields, skipping either
 * when null, and sets a cache tag built from both.
 */
package com.qw.lvd.ui.mine.feedback

import com.qw.lvd.bean.UserInfo
import download.applyCacheTags
import com.drake.net.request.BodyRequest

class FeedPostConfigurator(private val activity: FeedListActivity) : (BodyRequest) -> Unit {
    override fun invoke(b: BodyRequest) {
        // feedRepository.value must hold a UserInfo, or the cast fails.
        val user = activity.feedRepository.value as UserInfo
        val account = user.account
        if (account != null) {
            b.formBody.add("username", account)
        }
        val user2 = activity.feedRepository.value as UserInfo
        val token = user2.token
        if (token != null) {
            b.formBody.add("token", token)
        }
        // String concatenation turns a null account or token into "null" in the tag.
        b.applyCacheTags("/shark/api.php?action=cxmessage-" + (activity.feedRepository.value as UserInfo).account + "-" + (activity.feedRepository.value as UserInfo).token)
    }
}
