package com.qw.lvd.bean

/**
 * A row of a search screen. In the video search hot list type is the rank, shown as number; in
 * the novel and comic searches type picks the layout (1 title, 2 history title, 3 history entry)
 * and id is the history entry's id.
 */
data class Hot(var type: Int = 0, var name: String = "", var id: Long = 0) {
    val number: String get() = type.toString()
}
