/*
 * Holds a no-op callback that ignores the String it receives.
 */
package danmu

val postCommentToastConsumer: (String) -> Unit = {}
