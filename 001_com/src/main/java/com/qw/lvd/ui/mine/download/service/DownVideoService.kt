/*
 * Runs as an unbound service that posts a low-importance notification built from a custom
 * RemoteViews layout, then follows DBDownLoadBean events. In onCreate it makes sure the
 * notification channel exists on API 26 and later, fills the layout with waiting-state text, and
 * posts it under a fixed id. It then registers a sticky observer on the event bus. onDestroy
 * removes that observer again.
 */
package com.qw.lvd.ui.mine.download.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.errpbc.bvh.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.core.base.LBaseService
import com.qw.lvd.bean.DBDownLoadBean
import download.LoadHotSearch

class DownVideoService : LBaseService() {

    private val notificationManager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    /**
     * Public and created once per service, so any later change goes to the same layout object that
     * onCreate filled in.
     */
    val remoteViews by lazy {
        RemoteViews(packageName, R.layout.remote_views)
    }

    private val pendingIntent by lazy {
        val intent = Intent()
        intent.component = ComponentName(packageName, "com.qw.lvd.ui.mine.download.DownActivity")
        PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private val notificationBuilder by lazy {
        // This channel id must match the one created in onCreate, because on API 26 and later a
        // notification posted to a channel that does not exist is not shown.
        NotificationCompat.Builder(this, "channel_down_video")
            .setSmallIcon(R.mipmap.down_logo)
            .setOngoing(true)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("")
            .setColor(Color.parseColor("#20BC22"))
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)//设置锁屏可见
    }

    private val notificationObserver = LoadHotSearch(this)

    override fun onCreate() {
        super.onCreate()

        // Channels exist only from API 26 on. Creating a channel that already exists leaves its
        // settings unchanged, so repeated service starts do no harm.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(
                "channel_down_video",
                application.getString(R.string.wait_down),
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }


        remoteViews.setTextViewText(R.id.title, "等待下载")
        remoteViews.setTextViewText(R.id.tv_state, "等待中")

        notificationBuilder.setContent(remoteViews)

        val notification = notificationBuilder.build()

        // Posting again with this same id replaces the notification instead of adding a second
        // one.
        notificationManager.notify(7711788, notification)

        // Sticky observation delivers the latest DBDownLoadBean event posted before this call
        // right away. observeForever is not tied to a lifecycle, which is why onDestroy must
        // remove it.
        LiveEventBus.get(DBDownLoadBean::class.java).observeStickyForever(notificationObserver)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the event bus does not keep an observer holding this
        // service after it ends.
        LiveEventBus.get(DBDownLoadBean::class.java).removeObserver(notificationObserver)
        super.onDestroy()
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
