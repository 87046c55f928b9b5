/*
 * Fills a BodyRequest with three parameters: the user's account as username, the user's token, and
 * the supplied gylist string.
 */
package app.home

import com.drake.net.request.BodyRequest
import com.qw.lvd.bean.UserInfo

class PostBodyBuilder(val userInfo: UserInfo, val gylist: String) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        p1.param("username", userInfo.account)
        p1.param("token", userInfo.token)
        p1.param("gylist", gylist)
    }
}
