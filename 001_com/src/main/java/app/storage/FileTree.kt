package app.storage

import com.qw.lvd.bean.novel.FileTxtBean

/**
 * Holds groups of text files as a singly linked list that starts at root, with one FileGroup per
 * Node.
 */
class FileTree {

    var root: Node? = null

    inner class Node {
        var group: FileGroup? = null
        var next: Node? = null
    }

    class FileGroup {
        var title: String? = null
        var files: List<FileTxtBean>? = null
        var count: Int = 0
    }
}
