package app.person.ui

import com.qw.lvd.ui.mine.person.PersonActivity

class PersonDismissCallback(
    private val activity: PersonActivity,
) : (com.drake.net.scope.a_2, Throwable?) -> Unit {
    /**
     * Ignores the throwable, so the dialog closes the same way after success or failure.
     */
    override fun invoke(
        finally: com.drake.net.scope.a_2,
        throwable: Throwable?,
    ) {
        activity.progressDialog.value.dismiss()
    }
}
