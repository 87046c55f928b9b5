/*
 * Android service that keeps a low-importance ongoing notification and, through its binder, runs
 * the Jetty resource server in the foreground. onCreate prepares the notification. A bound client
 * calls HttpBinder.startForeground to post it and start the server, and stopForeground to stop the
 * server and remove the notification. onDestroy also stops the server, so it does not outlive the
 * service.
 */
package com.welvivio.vd.ui.weight.upnp.jetty

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import coroutine.then
import app.danmu.VideoLog
import com.welvivio.core.base.LBaseService
import com.welvivio.vd.R

class JettyHttpServerService : LBaseService() {
    private val id = "channel_cast_id_1"
    private val name = "channel_cast_name_1"
    private val mBuilder by lazy {
        NotificationCompat.Builder(applicationContext, id)
    }
    private val manager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    private val mJettyResourceServer by lazy {
        JettyResourceServer()
    }

    /**
     * The lint suppression covers setChannelId, which the version check reaches only on API 26 and
     * above.
     */
    @SuppressLint("NewApi")
    fun createNotification() {
        mBuilder.setContentTitle("正在使用投屏")
        mBuilder.setSmallIcon(R.mipmap.down_logo)
        mBuilder.setOngoing(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
            mBuilder.setChannelId(id)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(){
        // 通知渠道的id
        // 用户可以看到的通知渠道的名字.
        // 最后在notificationmanager中创建该通知渠道
        val mChannel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW)
        manager.createNotificationChannel(mChannel)
    }

    /**
     * Each bind creates a new HttpBinder, and every one of them acts on the same builder, manager
     * and server.
     */
    override fun onBind(intent: Intent?): IBinder {
        return HttpBinder()
    }

    override fun onCreate() {
        super.onCreate()
        createNotification()
    }

    override fun onDestroy() {
        VideoLog.log("VideoResourceServlet销毁")
        mJettyResourceServer.stopIfRunning()
        super.onDestroy()
    }

    inner class HttpBinder : Binder() {
        fun startForeground() {
            // Notification id 11122 must match the id cancelled in stopForeground.
            startForeground(11122, mBuilder.build())
            // The server start goes through execute and is chained with then, so the log line
            // comes after startIfNotRunning.
            execute {
                mJettyResourceServer.startIfNotRunning()
            } then {
                VideoLog.log("VideoResourceServlet开启")
            }
        }

        fun stopForeground() {
            execute {
                mJettyResourceServer.stopIfRunning()
            } then {
                VideoLog.log("VideoResourceServlet停止")
            }
            // STOP_FOREGROUND_REMOVE exists from API 24. Older releases use the boolean overload,
            // where true also removes the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }
            manager.cancel(11122)
        }
    }
}
