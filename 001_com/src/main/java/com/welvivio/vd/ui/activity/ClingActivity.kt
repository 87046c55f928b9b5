/*
 * A screen that casts one video to a UPnP renderer through the Cling library and then mirrors the
 * renderer's play state and position. initData registers a receiver for playback broadcasts and
 * binds two services: a Jetty HTTP service and the Cling UPnP service. Once the UPnP service
 * connects, the browse listener is added and a device search starts. Choosing a device in
 * CastPopup calls playNew, and a successful action subscribes to the renderer's events. Broadcasts
 * then start or pause the polling ticker and post codes to a main-thread handler that updates the
 * title and play button; onDestroy undoes each of these steps.
 */
package com.welvivio.vd.ui.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import com.drake.net.time.Interval
import com.welvivio.core.base.BaseActivity
import com.welvivio.vd.R
import com.welvivio.vd.bean.TimePosBean
import com.welvivio.vd.databinding.ActivityClingBinding
import com.welvivio.vd.ui.weight.CastPopup
import com.welvivio.vd.ui.weight.upnp.control.ClingPlayControl
import com.welvivio.vd.ui.weight.upnp.control.callback.ControlCallback
import com.welvivio.vd.ui.weight.upnp.entity.IResponse
import com.welvivio.vd.ui.weight.upnp.entity.ClingDeviceList
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice
import com.welvivio.vd.ui.weight.upnp.jetty.JettyHttpServerService
import com.welvivio.vd.ui.weight.upnp.listener.BrowseRegistryListener
import com.welvivio.vd.ui.weight.upnp.service.ClingUpnpService
import com.welvivio.vd.ui.weight.upnp.service.manager.ClingManager
import com.welvivio.vd.ui.weight.upnp.service.manager.DeviceManager
import com.welvivio.vd.ui.weight.upnp.util.NetworkUtil
import com.drake.serialize.delegate.LazyField
import org.fourthline.cling.model.meta.Device
import app.ui.click.ViewStyles
import app.cling.ActivityFinishCallback
import app.cling.CastPopupClickListener
import app.cling.ClingBindingHintListener
import app.cling.ClingClickDispatcher
import app.cling.ClingConnectHintListener
import app.cling.ClingPositionCallback
import app.cling.DeviceListListener
import app.cling.SeekBarListener
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty

class ClingActivity : BaseActivity<ActivityClingBinding>(R.layout.activity_cling) {

    // 从 Intent 中按属性名读取字符串参数
    val name: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val key = property.name
        // String does not implement Parcelable, so this test is always false and the value comes
        // from getSerializableExtra under the key "name". The intent must carry a String extra
        // with that key; if it is missing, the cast below throws the first time the property is
        // read.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            activity?.intent?.getSerializableExtra(key) as? String
        }
        value as String
    }
    /**
     * This is read the same way under the key "url". The value may be an http(s) address or a file
     * path, and the device-choice lambda in initView turns a path into an address on the local
     * HTTP server.
     */
    val url: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val key = property.name
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            activity?.intent?.getSerializableExtra(key) as? String
        }
        value as String
    }
    /**
     * This is read the same way under the key "seriesName", and the title bar shows it after name.
     */
    val seriesName: String by LazyField { activity: Activity?, property: KProperty<*> ->
        val key = property.name
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            activity?.intent?.getSerializableExtra(key) as? String
        }
        value as String
    }

    /**
     * initListener binds this bean to the layout as timePos, so changes to it show on screen.
     */
    val timePosBean by lazy { TimePosBean() }

    /**
     * The ticker is created on first use. initData subscribes to it, PLAYING broadcasts restart
     * it, pause and stop broadcasts pause it, and onDestroy cancels it.
     */
    private val ticker by lazy { Interval(TimeUnit.SECONDS) }

    val playControl: ClingPlayControl by lazy { ClingPlayControl() }

    /**
     * This is assigned in initView, so nothing may read it before initView has run.
     */
    lateinit var castPopup: CastPopup

    /**
     * Takes the result of each action sent to the renderer: a success registers for its transport
     * events (so its state is broadcast), a failure shows 投放失败.
     */
    val controlCallback = object : ControlCallback<Any> {
        override fun success(response: IResponse<Any>?) {
            clingManager.registerAVTransport(this@ClingActivity)
            clingManager.registerRenderingControl(this@ClingActivity)
        }

        override fun fail(response: IResponse<Any>?) {
            handler.sendEmptyMessage(ERROR_ACTION)
        }
    }

    /**
     * Handling runs on the main looper, so state codes posted from the receiver or the control
     * callback reach the views on the UI thread. Play, pause and stop store states 1, 2 and 3 in
     * playControl; ERROR only clears the play button. TRANSITIONING_ACTION has no branch, so for
     * example code 164 leaves the state unchanged and sets the title to 搜索中....
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            binding.castTitle.text = when (message.what) {
                PLAY_ACTION -> {
                    playControl.setCurrentState(1)
                    binding.castPlay.isSelected = true
                    "正在投放"
                }
                PAUSE_ACTION -> {
                    playControl.setCurrentState(2)
                    binding.castPlay.isSelected = false
                    "暂停投放"
                }
                STOP_ACTION -> {
                    playControl.setCurrentState(3)
                    binding.castPlay.isSelected = false
                    "停止投放"
                }
                ERROR_ACTION -> {
                    binding.castPlay.isSelected = false
                    "投放失败"
                }
                else -> "搜索中..."
            }
        }
    }

    private val browseListener: BrowseRegistryListener by lazy { BrowseRegistryListener() }

    private val clingManager: ClingManager by lazy { ClingManager.getInstance() }

    override fun initData() {
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        playbackReceiver = PlaybackReceiver()

        // 注册正在播放组件
        val playbackFilter = IntentFilter()
        playbackFilter.addAction(ACTION_PLAYING)
        playbackFilter.addAction(ACTION_PAUSED_PLAYBACK)
        playbackFilter.addAction(ACTION_STOPPED)
        playbackFilter.addAction(ACTION_TRANSITIONING)

        registerReceiver(playbackReceiver, playbackFilter)

        // 绑定 Jetty HTTP 服务
        bindService(Intent(this, JettyHttpServerService::class.java), httpConnection, Context.BIND_AUTO_CREATE)

        //绑定服务 并搜索设备
        bindService(Intent(this, ClingUpnpService::class.java), upnpConnection, Context.BIND_AUTO_CREATE)

        //播放进度回调
        ticker.subscribe {
            // On each tick this asks the renderer for its current position and passes the reply to
            // ClingPositionCallback. Ticks only arrive while the ticker runs, which starts with a
            // PLAYING broadcast.
            playControl.getPositionInfo(ClingPositionCallback(this@ClingActivity))
        }
    }

    override fun initListener() {
        binding.timePos = timePosBean
        ViewStyles.bindClick(ClingConnectHintListener(this), binding.castPlay)
        ViewStyles.bindClick(ClingClickDispatcher(this, binding, 0), binding.castClose)
        ViewStyles.bindClick(ClingBindingHintListener(this, binding), binding.castMute)
        ViewStyles.bindClick(CastPopupClickListener(this), binding.castChangeRoot)
    }

    override fun initView() {
        applyKeyboardTitleBarStyle(this, binding.titleBar)
        binding.titleBar.setTitle("$name-$seriesName")
        binding.titleBar.setOnTitleBarListener(ActivityFinishCallback(this))
        binding.castSeek.setOnSeekBarChangeListener(SeekBarListener(this))

        // 设备列表改变监听
        var deviceArrayList = ArrayList<ClingDevice>()
        browseListener.setOnDeviceListChangedListener(DeviceListListener(this, deviceArrayList))
        castPopup = CastPopup(this) { device ->
            clingManager.setSelectedDevice(device)
            // A local file goes to the renderer through the Jetty server at this device's address.
            httpBinder?.startForeground()
            val castUrl = if (url.startsWith("http")) url
            else "http://${NetworkUtil.getIpAddressString()}:57008" + url.removePrefix("file://")
            playControl.playNew(castUrl, name, controlCallback)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued state messages are dropped first, so none of them updates the binding during or
        // after teardown.
        this.handler.removeCallbacksAndMessages(null)
        ticker.cancel()
        ClingManager.getInstance().destroy()
        ClingDeviceList.getInstance().destroy()
        playbackReceiver?.let { unregisterReceiver(it) }
        unbindService(upnpConnection)
        unbindService(httpConnection)
        clingManager.getRegistry().removeListener(browseListener)
    }

    inner class PlaybackReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // PLAYING resets the ticker before starting it again, so polling begins anew after a
            // pause or stop. Pause and stop halt polling. Transitioning changes only the title.
            val action = intent.action
            if (ACTION_PLAYING == action) {
                ticker.reset()
                ticker.start()
                handler.sendEmptyMessage(PLAY_ACTION)
            } else if (ACTION_PAUSED_PLAYBACK == action) {
                ticker.pause()
                handler.sendEmptyMessage(PAUSE_ACTION)
            } else if (ACTION_STOPPED == action) {
                ticker.pause()
                handler.sendEmptyMessage(STOP_ACTION)
            } else if (ACTION_TRANSITIONING == action) {
                handler.sendEmptyMessage(TRANSITIONING_ACTION)
            }
        }
    }

    // 正在播放 广播接收器
    private var playbackReceiver: PlaybackReceiver? = null
    private val upnpConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The binder is assumed to be ClingUpnpService.LocalBinder; any other binder makes
            // this cast throw.
            val upnpService: ClingUpnpService? = (service as ClingUpnpService.LocalBinder).getService()
            clingManager.setUpnpService(upnpService)
            clingManager.setDeviceManager(DeviceManager())
            // The listener is added before the search starts, so devices found by that search
            // reach DeviceListListener.
            clingManager.getRegistry().addListener(browseListener)
            //搜索设备
            clingManager.searchDevices()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // This clears the service on the shared singleton; the rest of the manager's state is
            // kept.
            ClingManager.getInstance().setUpnpService(null)
        }
    }
    /**
     * Binding keeps the HTTP service alive for the activity's lifetime; its binder starts the
     * server when a device is chosen.
     */
    private var httpBinder: JettyHttpServerService.HttpBinder? = null
    private val httpConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The binder is stored as JettyHttpServerService.HttpBinder, and onServiceDisconnected
            // leaves this field unchanged.
            httpBinder = iBinder as JettyHttpServerService.HttpBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
        }
    }

    companion object {
        /**
         * These values are only used as Message.what codes between PlaybackReceiver,
         * controlCallback and the handler; they need only be distinct.
         */
        private const val PLAY_ACTION = 161
        private const val PAUSE_ACTION = 162
        private const val STOP_ACTION = 163
        private const val TRANSITIONING_ACTION = 164
        private const val ERROR_ACTION = 165

        /**
         * These actions make up the receiver's IntentFilter, so a playback broadcast is only
         * received if its action matches one of these strings exactly.
         */
        private const val ACTION_PLAYING = "com.example.androidupnpdemo.action.playing"
        private const val ACTION_PAUSED_PLAYBACK = "com.example.androidupnpdemo.action.paused_playback"
        private const val ACTION_STOPPED = "com.example.androidupnpdemo.action.stopped"
        private const val ACTION_TRANSITIONING = "com.example.androidupnpdemo.action.transitioning"
    }
}
