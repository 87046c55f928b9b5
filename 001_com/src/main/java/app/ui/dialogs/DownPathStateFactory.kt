/*
 * A singleton no-argument function that returns a newly constructed RecentFolderStack on every
 * call.
 */
package app.ui.dialogs

import app.storage.RecentFolderStack

import kotlin.jvm.internal.Lambda

object DownPathStateFactory : Lambda<RecentFolderStack>(0), Function0<RecentFolderStack> {

    override fun invoke(): RecentFolderStack {
        return RecentFolderStack()
    }

}
