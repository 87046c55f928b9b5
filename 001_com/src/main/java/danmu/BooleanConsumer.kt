/*
 * Holds a no-op callback that ignores the Boolean it receives.
 */
package danmu

val delCommentConsumer: (Boolean) -> Unit = {}
