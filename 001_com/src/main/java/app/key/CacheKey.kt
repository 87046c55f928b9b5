/*
 * Wraps a string so cache keys compare by their value.
 */
package app.key

data class CacheKey(val value: String)
