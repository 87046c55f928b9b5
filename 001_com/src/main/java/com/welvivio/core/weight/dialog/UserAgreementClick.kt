/*
 * Click handler that launches PrivacyActivity from the owning PrivacyPopup's activity, passing a
 * "type" extra with a different fixed code from the privacy-policy handler.
 */
package com.welvivio.core.weight.dialog

import android.content.Intent
import android.view.View
import bundle.putIntentExtras
import com.welvivio.core.ui.PrivacyActivity

internal class UserAgreementClick(private val popup: PrivacyPopup)
    : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = popup.activity
        val pairs = arrayOf("type" to "YHXY")
        val intent = Intent(activity, PrivacyActivity::class.java)
        // The array is built with exactly one pair, so this branch is always taken.
        if (pairs.isNotEmpty()) {
            intent.putIntentExtras(*pairs)
        }
        activity.startActivity(intent)
    }

}
