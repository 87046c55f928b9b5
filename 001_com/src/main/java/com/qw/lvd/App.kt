package com.qw.lvd

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.download.AppSettings
import app.upnp.HttpServiceConnector
import app.util.toast.ToastState
import com.qw.lvd.bean.MyObjectBox
import com.qw.lvd.ui.SplashHotActivity
import com.tencent.mmkv.MMKV
import com.welvivio.vd.ui.weight.upnp.service.HttpServerService
import database.DatabaseHelper
import lifecycle.ActivityStackCallbacks
import net.lorralin.AppKeys

/** The application: holds its instance and sets up what the screens read from the first one on. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppKeys.application = this
        ToastState.context = this
        MMKV.initialize(this)
        DatabaseHelper.boxStore = MyObjectBox.builder().androidContext(this).build()
        registerActivityLifecycleCallbacks(ActivityStackCallbacks)
        registerActivityLifecycleCallbacks(WarmStart())
        HttpServiceConnector.application = this
        bindService(Intent(this, HttpServerService::class.java), HttpServiceConnector.connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Starts SplashHotActivity when the app comes back to the foreground: AppSettings.recordTime holds
     * when its last screen went to the background (0 while in the foreground). The start screens
     * themselves (the launcher's FirstActivity, SplashHotActivity) never bring it up.
     */
    private class WarmStart : ActivityLifecycleCallbacks {
        private var started = 0

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && AppSettings.recordTime > 0 &&
                activity.intent?.hasCategory(Intent.CATEGORY_LAUNCHER) != true && activity !is SplashHotActivity
            ) {
                activity.startActivity(Intent(activity, SplashHotActivity::class.java))
            }
            AppSettings.recordTime = 0L
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0 && !activity.isFinishing && !activity.isChangingConfigurations) AppSettings.recordTime = System.currentTimeMillis()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        lateinit var instance: App

        fun getAppContext(): Context = instance
    }
}
