package app.download

import com.qw.lvd.bean.DBDownLoadBean

internal class ProgressCallback(
    private val downBean: DBDownLoadBean
) : w3.c_2(0) {
    override fun a(info: s3.a_2) {
        val p=info.a()
        // Each report overwrites the progress, forces state 3 and reposts the bean to observers.
        downBean.progress =p
        downBean.downState=3
        DownLoadUtil.postProgress(downBean)
    }
}
