/*
 * Function object for a Boolean callback whose body does nothing.
 */
package danmu

object BooleanIgnoreBlock : ((Boolean) -> Unit) {
    override fun invoke(p1: Boolean) {
    }

}
