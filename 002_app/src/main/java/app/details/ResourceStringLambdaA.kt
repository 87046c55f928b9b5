/*
 * Returns the same layout id for every receiver and position.
 */
package app.details

class ResourceStringLambdaA : Function2<Any, Int, Int> {
    // Layout resource id
    override fun invoke(receiver: Any, position: Int): Int {
        return 2131492974
    }
}
