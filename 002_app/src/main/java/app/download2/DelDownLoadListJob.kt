package app.download2

import app.download.DownLoadUtil
import com.qw.lvd.bean.DBDownLoadBean

class DelDownLoadListJob {
    /**
     * The whole list goes to deleteDownLoad in one call.
     */
    suspend fun run(downList: List<DBDownLoadBean>) {
        DownLoadUtil.deleteDownLoad(
            downList.toMutableList()
        )
    }
}
