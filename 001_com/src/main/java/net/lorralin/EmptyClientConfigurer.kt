/*
 * No-op builder configurer matching the client parameter of AppKeys.initialize.
 */
package net.lorralin

import okhttp3.OkHttpClient

object EmptyClientConfigurer : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {}
}
