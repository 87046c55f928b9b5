/*
 * Observes download state changes and rebuilds the download service's notification for each one.
 * It writes the title and state name into the service's shared RemoteViews. Every update posts
 * under the same id, so it replaces the previous notification instead of adding another.
 */
package download

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import com.errpbc.bvh.R
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.ui.mine.download.service.DownVideoService

/** Mirrors each posted download state into the service's notification; stops the service once all are done (state 9). */
class LoadHotSearch(private val service: DownVideoService) : Observer<DBDownLoadBean> {
    override fun onChanged(value: DBDownLoadBean) {
        // Returns before anything is posted, so no notification follows the stop.
        if (value.downState == 9) { service.stopSelf(); return }
        service.remoteViews.setTextViewText(R.id.title, value.videoTitle)
        service.remoteViews.setTextViewText(R.id.tv_state, value.stateName)
        // setOnlyAlertOnce keeps the repeated updates silent after the first.
        val notification = NotificationCompat.Builder(service, "channel_down_video").setSmallIcon(R.mipmap.down_logo)
            .setOngoing(true).setOnlyAlertOnce(true).setContent(service.remoteViews).build()
        (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(7711788, notification)
    }
}
