/*
 * Holds shared StateSymbol marker constants, each built from a string label, plus a three-argument
 * function object that ignores its inputs and returns null.
 */
package app.core

import symbols.StateSymbol

object ResultStates {

    val PARAM_CLAUSE_0 = StateSymbol("PARAM_CLAUSE_0")

    val STATE_REGISTERED = StateSymbol("STATE_REG")

    val STATE_COMPLETED = StateSymbol("STATE_COMPLETED")

    val STATE_CANCELLED = StateSymbol("STATE_CANCELLED")

    val NO_RESULT = StateSymbol("NO_RESULT")

    object NoOpTriFunction : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            // No-op: do nothing
            return null
        }
    }

}
