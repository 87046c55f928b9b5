package net.lorralin

import android.app.Application
import android.content.Context
import h4.a_2
import net.garrobex.TrustAllSsl

object AppKeys {

    lateinit var application: Application

    fun getContext(): Context = application.applicationContext

    var key1: String? by a_2("", String::class.java, { null }, null)

    var key2: String? by a_2("", String::class.java, { null }, null)

    var key3: String? by a_2("", String::class.java, { null }, null)

    var key4: String? by a_2("", String::class.java, { null }, null)

    var key5: String? by a_2("", String::class.java, { null }, null)

    var key6: String? by a_2("", String::class.java, { null }, null)

    init {
        TrustAllSsl.createTrustAllConfig()
    }
}
