/*
 * Stores a series URL and a source name as an ObjectBox entity, with a to-one link to its owning
 * DBDownLoadBean.
 */
package com.qw.lvd.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class DBSource(
    @Id
    var id: Long = 0,
    var seriesUrl: String = "",
    var sourceFrom: String = "",
){
    @JvmField var dbDownLoadBean = ToOne<DBDownLoadBean>(this, DBSource_.dbDownLoadBean)
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
}
