package com.qw.lvd

import android.app.Application
import com.tencent.mmkv.MMKV
import net.lorralin.AppKeys

/** The application: holds its instance and sets up what the screens read from the first one on. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppKeys.application = this
        MMKV.initialize(this)
    }

    companion object {
        lateinit var instance: App
    }
}
