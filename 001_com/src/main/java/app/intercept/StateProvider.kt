/*
 * A contract that reports an integer count, an enabled flag and an integer level.
 */
package app.intercept

interface StateProvider {
    fun getCount(): Int
    fun isEnabled(): Boolean
    fun getLevel(): Int
}
