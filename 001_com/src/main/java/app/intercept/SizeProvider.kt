/*
 * A contract for supplying an integer width and height on request.
 */
package app.intercept

interface SizeProvider {
    fun getWidth(): Int
    fun getHeight(): Int
}
