/*
 * Singleton instance of DispatcherBase that adds no members.
 */
package dispatch

import da.DispatcherBase

object DispatcherHolder: DispatcherBase() {
}
