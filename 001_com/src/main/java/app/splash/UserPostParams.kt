/*
 * Adds the stored user's account as "username" and token as "token" parameters to a POST request.
 */
package app.splash

import com.qw.lvd.bean.UserInfo
import request.PostRequest

class UserPostParams(private val info: UserInfo) : Function1<PostRequest, Unit> {
    override fun invoke(p1: PostRequest) {
        p1.addParam("username", info.account)
        p1.addParam("token", info.token)
    }
}
