/*
 * Click handler that launches PrivacyActivity from the owning PrivacyPopup's activity, adding one
 * "type" intent extra that holds a fixed code.
 */
package com.welvivio.core.weight.dialog

import android.content.Intent
import android.view.View
import bundle.putIntentExtras
import com.welvivio.core.ui.PrivacyActivity

internal class PrivacyPolicyClick(private val popup: PrivacyPopup)
    : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = popup.activity
        val pairs = arrayOf("type" to "YSZC")
        val intent = Intent(activity, PrivacyActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putIntentExtras(*pairs)
        }
        // Started from an activity context, so the new screen opens in that activity's task.
        activity.startActivity(intent)
    }
}
