/*
 * Keeps app-wide state in one object: a config bean, six line indexes used by HostsLoader, and
 * user, ad, notice and cache values held through SerialDelegate-backed properties.
 */
package app.download

import com.qw.lvd.bean.ConfigBean
import com.drake.serialize.serialize.SerialDelegate
import com.qw.lvd.bean.User
import com.qw.lvd.bean.UserInfo

/**
 * Passes the default and the reified class of V to SerialDelegate, so each property below can be
 * read back as its declared type.
 */
private inline fun <reified V> preference(default: V) = SerialDelegate(default, V::class.java, { null }, null)

object AppSettings {
    var config = ConfigBean.Config()

    // Line indexes of the values read from the hosts asset
    var hostLine1 = 943
    var hostLine2 = 32672
    var hostLine3 = 56931
    var hostLine4 = 33151
    var hostLine5 = 10458
    var hostLine6 = 2364

    var user by preference(User())
    var userInfo by preference(UserInfo())

    var playerInfoData by preference(arrayListOf<ConfigBean.Playerinfo>())
    var tzData by preference(ConfigBean.Tongzhi())
    var customAdData by preference(arrayListOf<ConfigBean.CustomAd>())
    var isPrivacy by preference(true)
    var types by preference(arrayListOf<Any>())
    var recordTime by preference(0L)
    // Any value of zero or below leaves cache settings off in the request helpers, and the default
    // -1 does so.
    var cacheTime by preference(-1)
    var hulue by preference("")
    var sponsor by preference("")
}
