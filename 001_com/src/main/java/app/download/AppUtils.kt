/*
 * Gathers helpers that read AppSettings. They fetch the current user, decide VIP status from a
 * stored expiry, add cache settings to network requests, and AES-decrypt Base64 text with a key
 * kept in settings. Each call reads settings when it runs, so a change to AppSettings applies to
 * the next call.
 */
package app.download

import android.util.Base64
import app.ui.click.CipherUtils
import app.config.AppConfig
import com.qw.lvd.bean.User
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.drake.net.cache.CacheMode

fun currentUser(): User = AppSettings.user

/**
 * Two fixed values count as VIP with no time check; any other value is read as an expiry in
 * seconds, and a non-numeric value becomes 0 and is never VIP.
 */
fun isVip(): Boolean {
    val vip = AppSettings.userInfo.vip
    if (vip == "999999999" || vip == "888888888") {
        return true
    }
    // Example: vip "100" gives 100000 ms, which is below the current time, so the result is false.
    return (vip.toLongOrNull() ?: 0L) * 1000 > System.currentTimeMillis()
}

/**
 * Tags the request with the configured cache mode and validity, and with a cache key when one is given.
 */
fun BodyRequest.applyCacheTag(cacheKey: String) {
    // Example: cacheTime 60 sets REQUEST_THEN_READ with a validity of 60000 ms; a value of 0 or
    // below leaves the request's cache mode and validity as they were.
    val cacheTimeSeconds = AppSettings.cacheTime
    if (cacheTimeSeconds > 0) {
        setCacheMode(CacheMode.REQUEST_THEN_READ)
        val maxAgeMillis = TimeUnit.SECONDS.toMillis(cacheTimeSeconds.toLong())
        setCacheValidTime(maxAgeMillis)
    }
    if (cacheKey.isNotEmpty()) {
        // The key hashes the API path together with the given key, so the same key under another
        // API path maps to a separate cache entry.
        val encryptedKey = CipherUtils.md5("${AppConfig.apiPath}-$cacheKey")
        setCacheKey(encryptedKey)
    }
}

/**
 * Tags the request with the configured cache mode and validity.
 */
fun UrlRequest.applyDefaultCacheTag() {
    val cacheTimeSeconds = AppSettings.cacheTime
    if (cacheTimeSeconds > 0) {
        if ("".isNotEmpty()) {
            val encryptedKey = CipherUtils.md5("${AppConfig.apiPath}-")
            setCacheKey(encryptedKey)
        }
        setCacheMode(CacheMode.REQUEST_THEN_READ)
        val maxAgeMillis = TimeUnit.SECONDS.toMillis(cacheTimeSeconds.toLong())
        setCacheValidTime(maxAgeMillis)
    }
}

fun decryptContent(content: String): String {
    if (content.isEmpty()) return ""
    val secretKeyString = AppSettings.hulue
    // Any key that is not exactly 32 characters long returns a fixed message string instead of
    // plaintext, and nothing is decrypted.
    if (secretKeyString.length != 32) return "不足32位"
    val keyBytes = secretKeyString.toByteArray(charset("utf-8"))
    val secretKey = SecretKeySpec(keyBytes, "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, secretKey)
    val encrypted = Base64.decode(content.toByteArray(charset("UTF-8")), Base64.DEFAULT)
    // A failure in doFinal, such as a wrong key or bad padding, returns a fixed message, so the
    // caller gets a string in either case.
    return try {
        val decoded = cipher.doFinal(encrypted)
        String(decoded, charset("UTF-8"))
    } catch (e: Exception) {
        "解析失败2"
    }
}
