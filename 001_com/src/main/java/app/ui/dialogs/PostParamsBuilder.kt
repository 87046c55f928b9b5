/*
 * Fills a form request with three fields: the user's account as username, their token, and the new
 * name as name.
 */
package app.ui.dialogs

import com.qw.lvd.bean.UserInfo
import request.FormRequest

class PostParamsBuilder(private val user: UserInfo, private val newName: String) : Function1<FormRequest, Unit> {

    override fun invoke(builder: FormRequest) {
        builder.param("username", user.account)
        builder.param("token", user.token)
        builder.param("name", newName)
    }
}
