/*
 * Handles the send button of the danmaku popup. It reads the typed text, fills a SendDanmuBean
 * from the popup and DanmuSettings, and posts it to the popup's view model. A coroutine then
 * converts the time and color and uploads the entry when AppSettings holds an account. It also
 * inserts a matching d element into the cached XML file for that id and position, writing through
 * a temp file that is renamed over the original. The popup is dismissed as soon as the coroutine
 * is started, and empty input only shows a toast.
 */
package danmu

import android.graphics.Color
import android.view.View
import androidx.lifecycle.scopeLife
import com.drake.net.Post
import com.welvivio.vd.bean.SendDanmuBean
import com.qw.lvd.bean.MsgData
import com.qw.lvd.databinding.PopupSendDmBinding
import com.qw.lvd.ui.player.dialog.SendDmPopup
import app.danmu.DanmuSettings
import app.danmu.DanmuXmlExporter
import app.download.AppSettings
import app.util.toast.showShortToast
import logging.Logger3
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.OutputStreamWriter
import java.math.BigDecimal
import java.math.RoundingMode

class SendDanmuClickListener (
    private val binding: PopupSendDmBinding,
    private val popup: SendDmPopup) : View.OnClickListener{

    override fun onClick(view: View?) {
        // Null text becomes an empty string and takes the toast branch; text made only of
        // whitespace still counts as content.
        val s = binding.editDm.text?.toString() ?:""
        if (s.isNotEmpty()){

            val viewModel = popup.danMuViewModel
            val bean = SendDanmuBean()
            bean.name = popup.title
            bean.time = popup.ratio
            bean.id = popup.typeId
            bean.pos = popup.heightPx
            bean.text = s
            bean.color = DanmuSettings.styleCache
            bean.type = DanmuSettings.type

            // Hands the bean to the view model's live data before the upload and file update
            // begin.
            viewModel.danMuBeanLiveData.postValue(bean)
            // Runs the upload and file update in a coroutine scope tied to the view model, so the
            // dismiss at the end does not wait for them.
            viewModel.scopeLife {

                // Divides the time by 1000 before both the upload and the XML entry use it.
                bean.time = bean.time / 1000
                // Masking drops the alpha byte, so "#FF0000" parses to 0xFFFF0000 and is sent as
                // the decimal string "16711680".
                val colorInt = Color.parseColor(bean.color) and 0xFFFFFF
                bean.color = "" + colorInt

                val userInfo = AppSettings.userInfo

                // With no stored account the upload is skipped, but the local XML file is still
                // updated.
                if (userInfo.account.isNotEmpty()) {

                    // Upload failures are logged and not rethrown, so the file update below still
                    // runs.
                    try {
                        Post<MsgData>("/shark/api.php?action=userdmpost") {
                            param("username", userInfo.account)
                            param("token", userInfo.token)
                            param("id", bean.id)
                            param("indexid", bean.pos)
                            param("content", bean.text)
                            param("name", bean.name)
                            param("dmtime", bean.time)
                            param("color", bean.color)
                            param("type", bean.type)
                        }.await()
                    }catch (ex:Exception){
                        Logger3.error("失败：${ex.message}")
                    }

                }


                // Rounds the time to two decimals, so a time of 83 is written as "83.00".
                val sdmf = BigDecimal(bean.time).setScale(2, RoundingMode.HALF_UP).toString()
                val mt = (System.currentTimeMillis() / 1000f).toString()
                // Ampersands are escaped first so that the entities produced by the later
                // replacements are not escaped again; the fixed 25 and trailing zeros are written
                // as they stand.
                val textDm = "<d p=\"$sdmf,${bean.type},25,${bean.color},${mt},0,0,0\">${s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")}</d>"
                val dmPath = DanmuXmlExporter.getDanmuFile("${bean.id}-${bean.pos}.xml").absolutePath
                val srcFile = File(dmPath)
                // Nothing is written locally when no cached file exists for this id and position.
                if (srcFile.exists()) {

                    val dmTxt = srcFile

                    // File name without directory and extension
                    var nameWithoutExt = dmPath
                    if (nameWithoutExt.isEmpty()) {
                        nameWithoutExt = ""
                    } else {
                        val lastPoi = dmPath.lastIndexOf('.')
                        val lastSep = dmPath.lastIndexOf(File.separator)
                        // For "/a/b/12-3.xml" the last separator comes before the last dot, so the
                        // middle branch yields "12-3".
                        if (lastSep == -1) {
                            if (lastPoi != -1) {
                                nameWithoutExt = dmPath.substring(0, lastPoi)
                            }
                        } else if (lastPoi != -1 && lastSep <= lastPoi) {
                            nameWithoutExt = dmPath.substring(lastSep + 1, lastPoi)
                        } else {
                            nameWithoutExt = dmPath.substring(lastSep + 1)
                        }
                    }

                    // Extension of the file, empty when there is none
                    var ext = ""
                    val path = dmTxt.path
                    if (!path.isNullOrEmpty()) {
                        val lastPoi = path.lastIndexOf('.')
                        val lastSep = path.lastIndexOf(File.separator)
                        // A dot only counts as an extension when it follows the last separator;
                        // for "/a/b/12-3.xml" this gives "xml".
                        if (lastPoi != -1 && lastSep < lastPoi) {
                            ext = path.substring(lastPoi + 1)
                        }
                    }

                    // With the example path the temp file is "12-3_temp.xml" in the same
                    // directory, so the rename stays within one folder.
                    val dtmp = File(srcFile.parentFile!!, nameWithoutExt + "_temp." + ext)
                    var fileReader: FileReader? = null
                    var bufferedReader: BufferedReader? = null

                    var fileOutputStream: FileOutputStream? = null
                    var outputStreamWriter: OutputStreamWriter? = null
                    var bufferedWriter: BufferedWriter? = null
                    try {
                        var line: String?
                        fileReader = FileReader(srcFile)
                        bufferedReader = BufferedReader(fileReader)
                        // Passing false truncates any temp file left from an earlier attempt.
                        fileOutputStream = FileOutputStream(dtmp, false)
                        outputStreamWriter = OutputStreamWriter(fileOutputStream, Charsets.UTF_8)
                        bufferedWriter = BufferedWriter(outputStreamWriter)
                        // Copy lines and insert the new entry before the closing tag
                        while (bufferedReader.readLine().also { line = it } != null) {
                            // Reading stops at the closing tag, so lines after it are not copied
                            // into the temp file.
                            if (line != "</i>") {
                                bufferedWriter.write(line)
                                bufferedWriter.newLine()
                            } else {
                                bufferedWriter.write(textDm)
                                bufferedWriter.newLine()
                                bufferedWriter.write(line)
                                bufferedWriter.newLine()
                                break
                            }
                        }
                        bufferedWriter.flush()
                        // Moves the rebuilt temp file over the source file.
                        dtmp.renameTo(srcFile)
                    } catch (ex: Throwable) {
                        // Read, write and rename errors are logged and end the update without
                        // touching the popup.
                        Logger3.error("写入弹幕失败:$ex")
                    } finally {
                        fileOutputStream?.close()
                        bufferedWriter?.close()
                        bufferedReader?.close()
                        fileReader?.close()
                    }

                }

            }
            popup.dismiss()
        }else{
            // The popup stays open so the user can type text.
            showShortToast("请输入弹幕内容")
        }

    }
}
