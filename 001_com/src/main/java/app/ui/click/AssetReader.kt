package app.ui.click

import java.io.BufferedReader
import java.io.InputStreamReader

import net.lorralin.AppKeys

fun String.readAssetText(): String {
    val inputStream = AppKeys.getContext().getAssets().open(this);
    val stringBuilder = StringBuilder()
    BufferedReader(InputStreamReader(inputStream)).use { reader ->
        var line = reader.readLine()
        while (line != null) {
            stringBuilder.append(line)
            line = reader.readLine()
        }
    }
    return stringBuilder.toString()
}
