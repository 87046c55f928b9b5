/*
 * Click handler for a PrivacyPopup that builds an intent for PrivacyActivity, attaches one fixed
 * "type" extra and starts it from the popup's activity.
 */
package com.welvivio.core.weight.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import com.drake.serialize.intent.putExtras
import com.welvivio.core.ui.PrivacyActivity

/**
 * Because it is a (View) -> Unit function type, it can be passed as a click callback; the view
 * argument is ignored.
 */
class UserAgreementClickListener(val popup: PrivacyPopup) : (View) -> Unit {
    // Opens PrivacyActivity with type "YHXY"
    override fun invoke(view: View) {
        val activity: Context = popup.activity
        val pairs = arrayOf("type" to "YHXY")
        val intent = Intent(activity, PrivacyActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putExtras(*pairs)
        }
        activity.startActivity(intent)
    }
}
