/*
 * Holds app-wide network settings. baseList is a Host persisted through baseListDelegate. apiText
 * is read from the api.txt asset when the object is first accessed. apiPath appends a slash to
 * NetConfig.host.
 */
package app.config

import com.drake.net.NetConfig
import com.drake.serialize.serialize.SerialDelegate
import app.ui.click.AssetReader
import com.qw.lvd.bean.Host

object AppConfig {
    val baseListDelegate = SerialDelegate(
        Host(),
        Host::class.java,
        { null },
        null,
    )
    var baseList: Host by baseListDelegate
    var apiText = AssetReader.readAssetText("api.txt")
    var baseHost = Host()

    @JvmStatic
    val apiPath: String get() = NetConfig.host + '/'
    val type: String get() = "/api.php/v1.home/types"
}
