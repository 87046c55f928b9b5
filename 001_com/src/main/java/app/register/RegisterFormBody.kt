/*
 * Fills a register request's form body from the activity. Username, password and inv are added
 * only when non-null, and regcode is added only when DeviceIdUtil returns a device id. A field
 * that is null is omitted instead of being sent empty.
 */
package app.register

import com.drake.net.request.BodyRequest
import app.permission.DeviceIdUtil
import com.qw.lvd.ui.mine.register.RegisterActivity

class RegisterFormBody(private val activity: RegisterActivity) : (BodyRequest) -> Unit {
    override fun invoke(builder: BodyRequest) {
        activity.account?.let {
            builder.formBody.add("username", it)
        }
        activity.password?.let {
            builder.formBody.add("password", it)
        }
        activity.code?.let {
            builder.formBody.add("inv", it)
        }
        builder.formBody.apply {
            DeviceIdUtil.buildDeviceId(activity)?.let {
                add("regcode", it)
            }
        }
    }

}
