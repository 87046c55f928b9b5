/*
 * Supplies the current user on each call by delegating to currentUser().
 */
package app.feedback

import app.download.currentUser
import com.qw.lvd.bean.User

object ApiServiceProvider : () -> User {
    override fun invoke(): User = currentUser()
}
