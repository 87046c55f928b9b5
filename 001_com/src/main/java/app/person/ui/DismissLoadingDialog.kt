/*
 * Callback taking a scope and optional error that dismisses the person screen's progress dialog
 * either way.
 */
package app.person.ui

import com.drake.net.scope.AndroidScope
import com.qw.lvd.ui.mine.person.PersonActivity

class DismissLoadingDialog(@JvmField val activity: PersonActivity) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        activity.progressDialog.dismiss()
    }
}
