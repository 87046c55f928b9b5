package net.lorralin

import android.app.Application
import android.content.Context
import com.drake.serialize.serialize.SerialDelegate
import net.garrobex.TrustAllSsl

object AppKeys {

    lateinit var application: Application

    fun getContext(): Context = application.applicationContext

    var key1: String? by SerialDelegate("", String::class.java, { null }, null)

    var key2: String? by SerialDelegate("", String::class.java, { null }, null)

    var key3: String? by SerialDelegate("", String::class.java, { null }, null)

    var key4: String? by SerialDelegate("", String::class.java, { null }, null)

    var key5: String? by SerialDelegate("", String::class.java, { null }, null)

    var key6: String? by SerialDelegate("", String::class.java, { null }, null)

    init {
        TrustAllSsl.createTrustAllConfig()
    }
}
