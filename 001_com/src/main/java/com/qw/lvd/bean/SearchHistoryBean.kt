package com.qw.lvd.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/** A video search keyword; createTime in ms. */
@Entity
data class SearchHistoryBean(
    @Id
    var id: Long = 0L,
    var name: String = "",
    var createTime: Long = 0L,
    var tag: Int = 0
)
