package app.home

import app.request.JsonRequestBuilder
import com.qw.lvd.bean.UserInfo

/**
 * Sends account, token and gylist as form fields.
 */
class PostBodyBuilder(val userInfo: UserInfo, val gylist: String) : Function1<JsonRequestBuilder, Unit> {
    override fun invoke(p1: JsonRequestBuilder) {
        p1.addFormParam("username", userInfo.account)
        p1.addFormParam("token", userInfo.token)
        p1.addFormParam("gylist", gylist)
    }
}
