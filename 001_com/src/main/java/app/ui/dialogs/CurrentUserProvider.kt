/*
 * A singleton no-argument function returning whatever currentUser() yields on each call.
 */
package app.ui.dialogs

import app.download.currentUser

import kotlin.jvm.internal.Lambda

object CurrentUserProvider : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        return currentUser()
    }
}
