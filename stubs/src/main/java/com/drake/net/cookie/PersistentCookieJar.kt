// Stand-in for drake Net's PersistentCookieJar: keeps cookies per host in SharedPreferences.
package com.drake.net.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(context: Context) : CookieJar {
    private val sp = context.getSharedPreferences("net_cookie", Context.MODE_PRIVATE)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val kept = loadForRequest(url).filter { old -> cookies.none { it.name == old.name } } + cookies
        sp.edit().putStringSet(url.host, kept.map { it.toString() }.toSet()).apply()
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        sp.getStringSet(url.host, emptySet())!!.mapNotNull { Cookie.parse(url, it) }
            .filter { it.expiresAt > System.currentTimeMillis() }
}
