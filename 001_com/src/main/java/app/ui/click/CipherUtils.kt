/*
 * Decrypts Base64 text with AES/ECB/PKCS5Padding and produces lowercase hex MD5 digests. Both
 * decrypt methods follow the same steps: check that the key is 16 characters long, build a key
 * from its UTF-8 bytes, Base64-decode the input, then run doFinal. When doFinal throws, the
 * file-level key path returns a fixed failure message, while the caller-key path returns the input
 * unchanged.
 */
package app.ui.click

import android.annotation.SuppressLint
import android.util.Base64

import java.nio.charset.Charset
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

private var AES_KEY = "AES_KEY_16_CHARS"

object CipherUtils {
@SuppressLint("GetInstance")
public fun decryptAes(content: String): String {
    // Sixteen ASCII characters give 16 UTF-8 bytes, which is a 128-bit AES key. Any other length
    // returns a fixed message instead of plaintext.
    if (AES_KEY.length != 16) {
        return "Key长度不是16位";
    }
    val key = SecretKeySpec(AES_KEY.toByteArray(Charset.forName("utf-8")), "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding"); //算法/模式/补码方式
    cipher.init(Cipher.DECRYPT_MODE, key);

    // Base64.decode sits outside the try block, so malformed Base64 raises
    // IllegalArgumentException to the caller and does not reach the fallback text.
    var mi = Base64.decode(content.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
    var result = "解密失败"
    try {
        result = String(cipher.doFinal(mi),Charset.forName("UTF-8"));
    } catch (e: Exception) {
    }
    return result
}

@SuppressLint("GetInstance")
public fun decryptAesWithKey(content: String, key: String): String {
    if (key.length != 16) {
        // A key of the wrong length returns the input unchanged, which looks the same to callers
        // as a failed decryption.
        return content;
    }
    val keySpec = SecretKeySpec(key.toByteArray(Charset.forName("utf-8")), "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding"); //算法/模式/补码方式
    cipher.init(Cipher.DECRYPT_MODE, keySpec);

    var mi = Base64.decode(content.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)

    var result = content
    try {
        result = String(cipher.doFinal(mi),Charset.forName("UTF-8"));
    } catch (e: Exception) {
    }
    return result
}

fun md5(content: String): String {
    return try {
        //获取md5加密对象
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        //对字符串加密，返回字节数组
        val digest: ByteArray = instance.digest(content.toByteArray())
        var sb: StringBuffer = StringBuffer()
        for (b in digest) {
            //获取低八位有效值
            var i: Int = b.toInt() and 0xff
            //将整数转化为16进制
            var hexString = Integer.toHexString(i)
            if (hexString.length < 2) {
                //如果是一位的话，补0
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        sb.toString()
    } catch (e: Exception) {
        "md5加密失败：${e.message}"
    }
}
}
