/*
 * A single-method contract that returns a Boolean whose meaning is left to implementers.
 */
package app.intercept

interface Interceptor2 {
    fun intercept(): Boolean
}
