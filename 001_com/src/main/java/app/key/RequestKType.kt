/*
 * Wraps a reflected KType; two keys match when types are equal.
 */
package app.key

import kotlin.reflect.KType

data class RequestKType(val value: KType)
