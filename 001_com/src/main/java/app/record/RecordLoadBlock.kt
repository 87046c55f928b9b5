package app.record

import com.drake.brv.PageRefreshLayout
import database.DatabaseHelper

/** Refresh of the play record list: all records from the local database, no further pages. */
object RecordLoadBlock : (PageRefreshLayout) -> Unit {
    override fun invoke(layout: PageRefreshLayout) {
        layout.addData(DatabaseHelper.getVideoRecords()) { false }
    }
}
