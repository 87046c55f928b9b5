/*
 * Data holder for a list of filter strings, empty by default.
 */
package com.welvivio.vd.bean

data class DmFilter(val filter: List<String> = emptyList())
