package helper

/**
 * The player's lock marker: an episode whose URL equals [lockedUrl] is not played (the player
 * shows its lock view instead). Nothing in the sources sets it yet, so it starts empty, which
 * matches no episode (episodes with empty URLs are dropped when the sources are built).
 */
object CommentCountHelper {
    @JvmStatic var locked: String = ""
    fun lockedUrl(): String = locked
}
