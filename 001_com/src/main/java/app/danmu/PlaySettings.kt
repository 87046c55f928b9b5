/*
 * Holds player, danmaku, proxy and download settings as properties of one singleton, most of them
 * backed by SerialDelegate with a default value, a boxed Java class, a key lambda and an optional
 * MMKV instance. Entries that pass mmkv use the "Play" store, while the rest pass null. A few keys
 * are built from keyPrefix, so keyPrefix should be set before skipPt, seekPTou, seekPWei or
 * playerScreen are touched if they are to reach the intended entry. A handful of plain fields live
 * only in memory.
 */
package app.danmu

import com.tencent.mmkv.MMKV
import com.drake.serialize.serialize.SerialDelegate
import java.io.File

/**
 * 播放器设置。
 */
object PlaySettings {
    /**
     * Named MMKV store shared by every delegate below that passes mmkv.
     */
    private val mmkv = MMKV.mmkvWithID("Play")

    /**
     * These are read-only vals, so callers can read the delegate's value but cannot assign it.
     */
    val notice: Boolean by SerialDelegate(true, Boolean::class.javaObjectType, { null }, null)
    val personality: Boolean by SerialDelegate(true, Boolean::class.javaObjectType, { null }, null)

    // 部分设置键的前缀
    var keyPrefix: String = ""

    /**
     * With keyPrefix "A" the key lambda yields "A:skipPt"; with the empty default it yields
     * ":skipPt".
     */
    var skipPt: Boolean by SerialDelegate(false, Boolean::class.javaObjectType, { "$keyPrefix:skipPt" }, mmkv)
    var seekPTou: Int by SerialDelegate(0, Int::class.javaObjectType, { "$keyPrefix:seekPTou" }, mmkv)
    var seekPWei: Int by SerialDelegate(0, Int::class.javaObjectType, { "$keyPrefix:seekPWei" }, mmkv)
    var seekTip: Boolean by SerialDelegate(true, Boolean::class.javaObjectType, { null }, mmkv)
    var comment: String by SerialDelegate("", String::class.java, { null }, mmkv)
    var share_url: String by SerialDelegate("", String::class.java, { null }, null)
    var share_msg: String by SerialDelegate("", String::class.java, { null }, null)

    // 弹幕
    var dmUrl: String by SerialDelegate("", String::class.java, { null }, null)
    var dmTxt: String by SerialDelegate("", String::class.java, { null }, null)
    var dmShow: Boolean by SerialDelegate(false, Boolean::class.javaObjectType, { null }, null)

    /**
     * Unlike its neighbours, this entry names its key explicitly as "art_content".
     */
    var artContent: String by SerialDelegate("", String::class.java, { "art_content" }, null)
    var vipTime: String by SerialDelegate("", String::class.java, { null }, null)
    var yqNumberYi: String by SerialDelegate("", String::class.java, { null }, null)
    var yqTimeYi: String by SerialDelegate("", String::class.java, { null }, null)
    var yqNumberEr: String by SerialDelegate("", String::class.java, { null }, null)
    var yqTimeEr: String by SerialDelegate("", String::class.java, { null }, null)
    var yqNumberSan: String by SerialDelegate("", String::class.java, { null }, null)
    var yqTimeSan: String by SerialDelegate("", String::class.java, { null }, null)
    var yqNumberSi: String by SerialDelegate("", String::class.java, { null }, null)
    var ruleContent: String by SerialDelegate("", String::class.java, { null }, null)

    var defaultLabel: String = "正常"

    // 播放器
    var playerClickSpeed: Float by SerialDelegate(2f, Float::class.javaObjectType, { null }, mmkv)
    var playerScreen: Int by SerialDelegate(0, Int::class.javaObjectType, { "$keyPrefix:playerScreen" }, mmkv)
    var playerSmallLayout: Boolean by SerialDelegate(false, Boolean::class.javaObjectType, { null }, mmkv)
    var playerDecoder: Boolean by SerialDelegate(true, Boolean::class.javaObjectType, { null }, mmkv)
    var playerProgress: Boolean by SerialDelegate(false, Boolean::class.javaObjectType, { null }, mmkv)

    @JvmField var startTime: Long = 0

    var disabledLabel: String = "不开启"

    // 代理
    var enableProxy: Boolean by SerialDelegate(true, Boolean::class.javaObjectType, { null }, mmkv)

    // 下载
    var downThread: Int by SerialDelegate(4, Int::class.javaObjectType, { null }, mmkv)

    // 默认为外部存储的 Video/Download 目录，不存在时先创建
    var downPath: String by SerialDelegate(
        File(net.lorralin.AppKeys.getContext().getExternalFilesDir("Video"), "Download").apply {
            // Runs once when the object initialises, creating the directory as a side effect
            // before its path becomes the default.
            if (!exists()) mkdirs()
        }.absolutePath,
        String::class.java,
        { null },
        mmkv
    )
}
