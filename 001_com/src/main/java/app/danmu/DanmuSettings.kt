/*
 * Persistent danmu display settings kept in the MMKV store with ID "DM". Each property reads and
 * writes its own entry through the serial delegate and falls back to the default shown when
 * nothing is stored. The mmkv instance is exposed for direct access.
 */
package app.danmu

import com.drake.serialize.serialize.serial
import com.tencent.mmkv.MMKV

object DanmuSettings {
    @JvmField
    val mmkv = MMKV.mmkvWithID("DM")

    var type:String by serial("1", kv = mmkv)

    @JvmStatic
    var isShowDm: Boolean by serial(true, kv = mmkv)

    /**
     * 文字颜色 红:#FF0000
     */
    var color: String by serial("#FFFFFF", kv = mmkv)

    var size: Int by serial(40, kv = mmkv)
    var alpha: Int by serial(100, kv = mmkv)
    var stoke: Int by serial(0, kv = mmkv)

    var speed: Int by serial(35, kv = mmkv)
    var rightDanmu: Boolean by serial(true, kv = mmkv)
    var topDanmu: Boolean by serial(true, kv = mmkv)
    var bottomDanmu: Boolean by serial(true, kv = mmkv)

    var maxLine: Int by serial(5, kv = mmkv)
    var maxNum: Int by serial(0, kv = mmkv)

    val updateInChoreographer: Boolean by serial(true, kv = mmkv)

    val filter: ArrayList<String> by serial(ArrayList<String>(), kv = mmkv)
}
