package app.danmu

import app.preference.PreferenceProperty2
import com.tencent.mmkv.MMKV

object DanmuSettings {
    /**
     * Every setting below is stored in the MMKV instance with ID "DM".
     */
    private val mmkv = MMKV.mmkvWithID("DM")

    /**
     * Stored as a string with default "1", not as a number.
     */
    var type:String by PreferenceProperty2("1",mmkv)

    @JvmStatic
    val isShowDm: Boolean by PreferenceProperty2(true,mmkv)

    /**
     * 文字颜色 红:#FF0000
     */
    var color: String by PreferenceProperty2("#FFFFFF",mmkv)

    val size: Int by PreferenceProperty2(40,mmkv)
    val alpha: Int by PreferenceProperty2(100,mmkv)
    val stoke: Int by PreferenceProperty2(0,mmkv)

    val speed: Int by PreferenceProperty2(35,mmkv)
    val rightDanmu: Boolean by PreferenceProperty2(true,mmkv)
    val topDanmu: Boolean by PreferenceProperty2(true,mmkv)
    val bottomDanmu: Boolean by PreferenceProperty2(true,mmkv)

    val maxLine: Int by PreferenceProperty2(5,mmkv)
    var maxNum: Int by PreferenceProperty2(0,mmkv)

    val updateInChoreographer: Boolean by PreferenceProperty2(true,mmkv)

    val filter: ArrayList<String> by PreferenceProperty2(ArrayList<String>(),mmkv)
}
