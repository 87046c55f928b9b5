package com.qw.lvd.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/** A novel (type 1) or comic (type 2) search keyword; time in ms. */
@Entity
data class SearchHistory(
    @Id
    var id: Long = 0L,
    var history: String = "",
    var time: Long = 0L,
    var type: Int = 0
)
