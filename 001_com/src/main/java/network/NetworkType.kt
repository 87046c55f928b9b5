/*
 * Lists three network states: WIFI, CELLULAR and NONE.
 */
package network

enum class NetworkType {
    WIFI,
    CELLULAR,
    NONE
}
