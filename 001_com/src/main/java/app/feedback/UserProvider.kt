/*
 * Singleton supplier that returns currentUser(), which may be null, on each call.
 */
package app.feedback

import app.download.currentUser
import com.qw.lvd.bean.User

internal object UserProvider : () -> User? {
    override fun invoke(): User? = currentUser()
}
