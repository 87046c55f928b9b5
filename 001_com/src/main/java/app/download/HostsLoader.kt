/*
 * Copies six lines from the bundled "hosts" asset into AppKeys, chosen by the zero-based indexes
 * in AppSettings, and does nothing once key1 already holds a value.
 */
package app.download

import com.qw.lvd.App
import net.lorralin.AppKeys
import java.io.BufferedReader
import java.io.InputStreamReader

object HostsLoader {
    // Fills the keys from selected lines of the hosts asset, unless already set
    fun load() {
        if (AppKeys.key1.isNotEmpty()) return
        // Reads every line of the asset. Indexes that match no setting are skipped, and use closes
        // the stream even if reading fails.
        App.instance.assets.open("hosts").use { hosts ->
            BufferedReader(InputStreamReader(hosts)).lineSequence().forEachIndexed { index, it ->
                when (index) {
                    AppSettings.hostLine1 -> AppKeys.key1 = it
                    AppSettings.hostLine2 -> AppKeys.key2 = it
                    AppSettings.hostLine3 -> AppKeys.key3 = it
                    AppSettings.hostLine4 -> AppKeys.key4 = it
                    AppSettings.hostLine5 -> AppKeys.key5 = it
                    AppSettings.hostLine6 -> AppKeys.key6 = it
                }
            }
        }
    }
}
