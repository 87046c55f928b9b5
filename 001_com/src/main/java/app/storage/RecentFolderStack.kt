package app.storage

import com.qw.lvd.bean.novel.FileTxtBean

/**
 * Linked stack of the folders left when descending in a file list; head is the latest one.
 */
class RecentFolderStack {
    var head: Node? = null

    class Node {
        var state: ScrollState? = null
        var next: Node? = null
    }

    /** A folder's listing, shown path and scroll offset. */
    class ScrollState {
        var items: List<FileTxtBean> = listOf()
        var text: String? = null
        var scrollOffset = 0
    }
}
