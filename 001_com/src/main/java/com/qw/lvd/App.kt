package com.qw.lvd

import android.app.Application

/** The application: holds its instance for the code that reads it outside a screen. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: App
    }
}
