// Stand-in for drake Net's key-manager helper of its SSL set-up: the key managers of a BKS key store, or null without one.
@file:JvmName("HttpsKt")
package com.drake.net.utils

import java.io.InputStream
import java.security.KeyStore
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory

fun prepareKeyManager(bksFile: InputStream?, password: String?): Array<KeyManager>? {
    if (bksFile == null || password == null) return null
    val store = KeyStore.getInstance("BKS").apply { load(bksFile, password.toCharArray()) }
    return KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password.toCharArray()) }.keyManagers
}
