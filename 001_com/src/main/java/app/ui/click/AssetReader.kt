/*
 * Reads a text asset through the application context from AppKeys and returns it as a single
 * string.
 */
package app.ui.click

import java.io.BufferedReader
import java.io.InputStreamReader

import net.lorralin.AppKeys

object AssetReader {
fun readAssetText(name: String): String {
    val inputStream = AppKeys.getContext().getAssets().open(name);
    val stringBuilder = StringBuilder()
    BufferedReader(InputStreamReader(inputStream)).use { reader ->
        var line = reader.readLine()
        while (line != null) {
            // readLine strips line terminators and none are added back, so an asset holding "a\nb"
            // comes back as "ab".
            stringBuilder.append(line)
            line = reader.readLine()
        }
    }
    return stringBuilder.toString()
}
}
