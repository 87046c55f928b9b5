/*
 * Wraps any object as a request group, compared through its equals.
 */
package app.key

data class RequestGroup(val value: Any)
