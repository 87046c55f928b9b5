/*
 * Finally-callback for a network scope that hides the person screen's progress dialog, with or
 * without a throwable.
 */
package app.person.ui

import com.qw.lvd.ui.mine.person.PersonActivity

class PersonDismissCallback(
    private val activity: PersonActivity,
) : (com.drake.net.scope.AndroidScope, Throwable?) -> Unit {
    override fun invoke(
        finally: com.drake.net.scope.AndroidScope,
        throwable: Throwable?,
    ) {
        activity.progressDialog.dismiss()
    }
}
