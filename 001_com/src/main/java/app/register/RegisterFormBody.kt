package app.register

import app.request.JsonRequestBuilder
import app.permission.DeviceIdUtil
import com.qw.lvd.ui.mine.register.RegisterActivity

class RegisterFormBody(private val activity: RegisterActivity) : (JsonRequestBuilder) -> Unit {
    /**
     * Null fields are left out of the form rather than sent empty. The invite code goes under
     * "inv".
     */
    override fun invoke(builder: JsonRequestBuilder) {
        activity.account?.let {
            builder.formBuilder.add("username", it)
        }
        activity.password?.let {
            builder.formBuilder.add("password", it)
        }
        activity.code?.let {
            builder.formBuilder.add("inv", it)
        }
        builder.formBuilder.apply {
            // "regcode" is added only when a device id is available.
            DeviceIdUtil.getDeviceId(activity)?.let {
                add("regcode", it)
            }
        }
    }

}
