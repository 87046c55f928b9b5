/*
 * Runs a bound service that finds cast render devices, pushes a media URL to the chosen one and
 * reports devices, playback position and transport state back to one weakly held CastListener.
 * Once bound to ClingUpnpService, the browse listener fills deviceList, and each change is sent on
 * to the listener. Transport-state broadcasts drive the Interval timer: each tick polls the
 * position. They also post codes 161–165 to mHandler, which updates ClingPlayControl's state and
 * forwards the code. Clients call HttpBinder: setCastDevice stores the URL, title and device,
 * forces state 3 and calls castPlay, so play() starts a new item rather than resuming. onDestroy
 * clears the companion fields and tears down the server, the receiver, the binding and the timer.
 */
package com.welvivio.vd.ui.weight.upnp.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import app.danmu.VideoLog
import app.proxy.LocalProxyServer
import com.drake.net.time.Interval
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.welvivio.core.base.LBaseService
import com.welvivio.vd.R
import com.welvivio.vd.bean.TimePosBean
import com.welvivio.vd.ui.weight.upnp.control.ClingPlayControl
import com.welvivio.vd.ui.weight.upnp.control.callback.ControlCallback
import com.welvivio.vd.ui.weight.upnp.control.callback.ControlReceiveCallback
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice
import com.welvivio.vd.ui.weight.upnp.entity.ClingDeviceList
import com.welvivio.vd.ui.weight.upnp.entity.ClingPositionResponse
import com.welvivio.vd.ui.weight.upnp.entity.IDevice
import com.welvivio.vd.ui.weight.upnp.entity.IResponse
import com.welvivio.vd.ui.weight.upnp.jetty.JettyResourceServer
import com.welvivio.vd.ui.weight.upnp.listener.BrowseRegistryListener
import com.welvivio.vd.ui.weight.upnp.listener.DeviceListChangedListener
import com.welvivio.vd.ui.weight.upnp.service.manager.ClingManager
import com.welvivio.vd.ui.weight.upnp.service.manager.DeviceManager
import com.welvivio.vd.ui.weight.upnp.util.NetworkUtil
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class HttpServerService : LBaseService() {


    /**
     * Assigned in registerReceivers and reset to null after unregistering in onDestroy; the null
     * check there keeps a receiver that was never registered from being unregistered.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    // Maps transport-state messages to play-control states and forwards them to the listener
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Codes 161 to 165 map to states 1 to 5, so a playing broadcast (161) sets state 1. Every
        // message, mapped or not, is then forwarded to the listener as its raw code. It runs on
        // the main looper, so listener callbacks arrive on the main thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                161 -> mClingPlayControl.setCurrentState(1)
                162 -> mClingPlayControl.setCurrentState(2)
                163 -> mClingPlayControl.setCurrentState(3)
                164 -> mClingPlayControl.setCurrentState(4)
                165 -> mClingPlayControl.setCurrentState(5)
                else -> {}
            }
            castListenerRef?.get()?.setCastState(msg.what)
        }
    }
    /**
     * The weak reference does not keep the listener alive, so get() may return null; every forward
     * is null-safe for that reason.
     */
    internal var castListenerRef: WeakReference<CastListener>? = null

    companion object {

        /**
         * Companion fields outlive the service instance until onDestroy or castStop resets them;
         * play() does nothing while device is null.
         */
        var device: ClingDevice? = null

        var castTitle: String = ""
    }

    private val channelId = "channel_cast_id_2"
    private val name = "channel_cast_name_2"



    /**
     * Configured in createNotification and built only in castPlay, when it is handed to
     * startForeground.
     */
    private val mBuilder: NotificationCompat.Builder by lazy {
         NotificationCompat.Builder(applicationContext, channelId)
    }

    @SuppressLint("NewApi")
    fun createNotification() {
        mBuilder.setContentTitle("正在使用投屏")
        mBuilder.setSmallIcon(R.mipmap.btn_cast_in_mask_pressed)
        mBuilder.setOngoing(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
            mBuilder.setChannelId(channelId)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
     fun createNotificationChannel() {
        val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW)
        manager.createNotificationChannel(channel)
    }


     internal val manager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }


     /**
      * Started on an IO dispatcher in castPlay and stopped in castStop and onDestroy.
      */
     internal val mJettyResourceServer: JettyResourceServer by lazy {
        JettyResourceServer()
    }

    /**
     * Subscribed in onCreate to call getPostPosition. The playing broadcast resets and starts it,
     * pause and stop pause it, and onDestroy cancels it.
     */
    private val interval: Interval by lazy {
         Interval(TimeUnit.SECONDS)
    }

    /**
     * Holds the current state that play() branches on; both the handler and the binder write it.
     */
    private val mClingPlayControl: ClingPlayControl by lazy {
         ClingPlayControl()
    }


    /**
     * The transitioning action only posts its code and leaves the timer as it is. On playing,
     * reset comes before start, so polling begins again from a fresh timer.
     */
    inner class TransportStateBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("com.example.androidupnpdemo.action.playing" == action) {
                //播放进度 开启定时器
                interval.reset()
                interval.start()
                mHandler.sendEmptyMessage(161)
            } else if ("com.example.androidupnpdemo.action.paused_playback" == action) {
//   pause
                interval.pause()
                mHandler.sendEmptyMessage(162)
            } else if ("com.example.androidupnpdemo.action.stopped" == action) {
//  STOP
                interval.pause()
                mHandler.sendEmptyMessage(163)
            } else if ("com.example.androidupnpdemo.action.transitioning" == action) {
                mHandler.sendEmptyMessage(164)
            }
        }
    }

    private val mUpnpServiceConnection: ServiceConnection = object : ServiceConnection {
        // The registry listener is added before searchDevices, so devices found by the search
        // reach onDeviceAdded.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            clingUpnpServiceManager.setUpnpService((service as ClingUpnpService.LocalBinder).service)
            clingUpnpServiceManager.setDeviceManager(DeviceManager())
            clingUpnpServiceManager.registry.addListener(mBrowseRegistryListener)
            clingUpnpServiceManager.searchDevices()

        }

        override fun onServiceDisconnected(className: ComponentName) {
            ClingManager.getInstance().setUpnpService(null)
        }
    }
    private val mBrowseRegistryListener: BrowseRegistryListener by lazy {
        BrowseRegistryListener()
    }

    private val clingUpnpServiceManager by lazy {
        ClingManager.getInstance()
    }

    /**
     * The same list object goes to the listener after each change, so a listener holding it sees
     * later edits too.
     */
    internal val deviceList: MutableList<ClingDevice> by lazy {
        ArrayList<ClingDevice>()
    }

    /**
     * Stored raw by setCastPlay and setCastDevice; it is rewritten through toCastUrl only when
     * play() starts a new item.
     */
    private var castUrl =""

    /**
     * Each bind gets a new HttpBinder, but all of them act on this one service's fields.
     */
    override fun onBind(intent: Intent?): IBinder {
        return HttpBinder()
    }

    override fun onCreate() {
        super.onCreate()
        createNotification()
        //注册广播接收器
        registerReceivers()
        VideoLog.log("VideoResourceServlet创建")
        //监听 设备加载
        mBrowseRegistryListener.setOnDeviceListChangedListener(object : DeviceListChangedListener {
            // The contains check keeps deviceList free of duplicates under ClingDevice equality;
            // the listener gets the list even when it did not change.
            override fun onDeviceAdded(device: IDevice<*>?) {
                scopeLife {
                    if (device == null) return@scopeLife
                    if (!deviceList.contains(device as ClingDevice)) {
                        deviceList.add(device)
                    }
                    castListenerRef?.get()?.setDeviceList(deviceList)
                }

            }

            override fun onDeviceRemoved(device: IDevice<*>?) {
                scopeLife {
                    if (device == null) return@scopeLife
                    if (deviceList.contains(device as ClingDevice)) {
                        deviceList.remove(device)
                    }
                    castListenerRef?.get()?.setDeviceList(deviceList)
                }
            }
        })
        //bindService
        bindService(
            Intent(this, ClingUpnpService::class.java),
            mUpnpServiceConnection,
            Context.BIND_AUTO_CREATE
        )
        //获取投屏位置
        interval.subscribe {
            getPostPosition()
        }
    }

    /**
     * Only receive acts. For relTime "00:01:05" and trackDuration "00:45:00" it builds timePos
     * "00:01:05/00:45:00", curTime 65 and duration 2700. Success and fail are ignored, so a failed
     * poll reports nothing.
     */
    private fun getPostPosition() {
        mClingPlayControl.getPositionInfo(object : ControlReceiveCallback {

            override fun success(response: IResponse<*>?) {}

            override fun receive(response: IResponse<*>?) {
                if (response == null) return
                val positionInfo = (response as ClingPositionResponse).response
                val curPosition = positionInfo.relTime + "/" + positionInfo.trackDuration
                val positionBean = TimePosBean()
                positionBean.timePos = curPosition
                positionBean.curTime = positionInfo.trackElapsedSeconds.toInt()
                positionBean.duration = positionInfo.trackDurationSeconds.toInt()

                castListenerRef?.get()?.setTimePosBean(positionBean)
            }

            override fun fail(response: IResponse<*>?) {}
        })
    }

    /**
     * Clearing the companion fields means a later service starts with no device. Removing queued
     * handler messages stops stale codes from changing state after teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        VideoLog.log("VideoResourceServlet销毁")
        device = null
        castTitle = ""
        castListenerRef = null
        mJettyResourceServer.stopIfRunning()
        mHandler.removeCallbacksAndMessages(null)
        ClingManager.getInstance().destroy()
        ClingDeviceList.getInstance().destroy()
        //解除广播接收者
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver)
            broadcastReceiver = null
        }
        //解除服务绑定
        unbindService(mUpnpServiceConnection)
        clingUpnpServiceManager.registry.removeListener(mBrowseRegistryListener)
        interval.cancel()
    }


    /**
     * The filter takes exactly the four actions TransportStateBroadcastReceiver handles.
     */
    private fun registerReceivers() {
        broadcastReceiver = TransportStateBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction("com.example.androidupnpdemo.action.playing")
        filter.addAction("com.example.androidupnpdemo.action.paused_playback")
        filter.addAction("com.example.androidupnpdemo.action.stopped")
        filter.addAction("com.example.androidupnpdemo.action.transitioning")
        registerReceiver(broadcastReceiver, filter)
    }


    /**
     * The result is ignored; the timer is paused only when the paused broadcast arrives.
     */
    private fun pause() {
        mClingPlayControl.pause(object : ControlCallback<Any> {
            override fun success(response: IResponse<Any>?){}
            override fun fail(response: IResponse<Any>?){}
        })
    }


    /**
     * With state 3, set by setCastPlay, setCastDevice or a stopped broadcast, it sends the
     * rewritten castUrl as a new item. Otherwise it resumes the current one. A failure on either
     * path posts 165, which sets state 5 and reports 165 to the listener.
     */
    internal fun play() {
        if (device == null) {
            return
        }
        if (mClingPlayControl.getCurrentState() == 3) {
            mClingPlayControl.playNew(
                castUrl.toCastUrl(),
                castTitle, object : ControlCallback<Any> {
                    override fun success(response: IResponse<Any>?) {

                        // After a new item starts, the service registers for AV transport and
                        // rendering-control events.
                        ClingManager.getInstance()
                            .registerAVTransport(this@HttpServerService)
                        ClingManager.getInstance()
                            .registerRenderingControl(this@HttpServerService)
                    }

                    override fun fail(response: IResponse<Any>?) {
                        mHandler.sendEmptyMessage(165)
                    }
                }
            )

        } else {
            mClingPlayControl.play(object : ControlCallback<Any> {
                override fun success(response: IResponse<Any>?) {}

                override fun fail(response: IResponse<Any>?) {
                    mHandler.sendEmptyMessage(165)
                }
            })
        }
    }

    /**
     * pos is passed unchanged to ClingPlayControl.seek; its unit is whatever that call expects.
     */
    private fun seekTime(pos: Int) {
        mClingPlayControl.seek(pos, object : ControlCallback<Any> {
            override fun success(response: IResponse<Any>?){}
            override fun fail(response: IResponse<Any>?){}
        })
    }


    /**
     * Like a successful playNew, success re-registers the AV transport and rendering-control
     * events; failure posts 165.
     */
    private fun setMute(mute: Boolean) {
        mClingPlayControl.setMute(mute, object : ControlCallback<Any> {
            override fun success(response: IResponse<Any>?) {
                ClingManager.getInstance()
                    .registerAVTransport(this@HttpServerService)
                ClingManager.getInstance()
                    .registerRenderingControl(this@HttpServerService)
            }

            override fun fail(response: IResponse<Any>?) {
                mHandler.sendEmptyMessage(165)
            }
        })
    }

    internal fun stop() {
        mClingPlayControl.stop(object : ControlCallback<Any> {
            override fun success(response: IResponse<Any>?) {}
            override fun fail(response: IResponse<Any>?){}
        })
    }


    private fun String.toCastUrl(): String {
        var uri = this
        val pattern = Pattern.compile("file://|http://127.0.0.1:" + LocalProxyServer.port)
        val url = "http://${NetworkUtil.getIpAddressString()}:57008"
        uri = pattern.matcher(uri).replaceAll(url)
        return uri
    }


    interface CastListener {
        //投屏设备
        fun setDeviceList(deviceList: List<ClingDevice>)

        //时间位置
        fun setTimePosBean(timePosBean: TimePosBean)

        /**
         * Receives the raw handler codes 161–165, not the mapped play-control states.
         */
        fun setCastState(state: Int)

    }


      inner class HttpBinder : Binder() {
        //停止投屏
        fun castStop() {
            scopeLife {
                withIO {
                    mJettyResourceServer.stopIfRunning()
                }
                VideoLog.log("VideoResourceServlet停止")
                stop()
                Companion.device = null
                castTitle = ""
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this@HttpServerService.stopForeground(STOP_FOREGROUND_REMOVE);
                } else {
                    this@HttpServerService.stopForeground(true);
                }
                manager.cancel(111222);
            }
        }

        //投屏
        fun castPlay() {
            // startForeground runs at once, outside the coroutine. The server is started on IO and
            // awaited before play(), so it is up when the renderer fetches the rewritten URL.
            startForeground(111222,mBuilder.build());
            scopeLife {
                withIO {
                    mJettyResourceServer.startIfNotRunning()
                }
                play()
                VideoLog.log("VideoResourceServlet开启")
            }

        }

        //投屏地址
        fun setCastPlay(url: String,title:String) {
            // Swaps the URL without touching the foreground state or the server; play() returns
            // early unless a device was set before.
            castUrl = url
            castTitle = title
            mClingPlayControl.setCurrentState(3)
            play()
        }

        //进度
        fun castSeek(time: Int) {
            seekTime(time)
        }

        //静音
        fun castMute(mute: Boolean) {
            setMute(mute)
        }

        //监听器
        fun setCastListener(castListener: CastListener?) {
            // Passing null clears the listener, and later forwards become no-ops.
            castListenerRef = if (castListener != null) {
                WeakReference(castListener)
            } else {
                null
            }
        }

        //播放相关
        fun castPause() {
            pause()
        }

        //设置投屏设备
        fun setCastDevice(url: String, title: String, clingDevice: ClingDevice) {
            // The device is stored before castPlay, so the null check in play() passes and state 3
            // makes it start the new item.
            castUrl = url
            castTitle = title
            Companion.device = clingDevice
            mClingPlayControl.setCurrentState(3)
            castPlay()
        }
    }

}
