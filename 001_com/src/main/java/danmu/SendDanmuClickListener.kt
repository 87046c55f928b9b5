/*
 * Sends a typed danmaku: the click fills a SendDanmuBean from the popup and DanmuSettings, then
 * posts it to firstLiveData so it shows at once. A lifecycle-bound coroutine then converts the
 * time and color and uploads the entry when an account is logged in. It also inserts the entry as
 * a <d> element into the episode's local XML file. The popup closes without waiting for that
 * coroutine.
 */
package danmu

import android.graphics.Color
import android.view.View
import androidx.lifecycle.scopeLife
import app.danmu.DanmuFileWriter
import app.danmu.DanmuSettings
import app.download.AppSettings
import app.util.toast.ToastUtils
import com.drake.net.Post
import com.welvivio.vd.bean.SendDanmuBean
import com.qw.lvd.bean.MsgData
import com.qw.lvd.databinding.PopupSendDmBinding
import com.qw.lvd.ui.player.dialog.SendDmPopup
import logging.Logger3
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.OutputStreamWriter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 发送弹幕并写入文件
 */
class SendDanmuClickListener(val binding: PopupSendDmBinding,val popup:SendDmPopup) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Null text becomes empty and falls through to the toast branch.
        val content = binding.editDm.text?.toString() ?: ""
        // Only emptiness is checked, so whitespace-only input is still sent.
        if (content.isNotEmpty()) {
            val danMuViewModel = popup.danMuViewModel
            val bean = SendDanmuBean()
            bean.name = popup.title
            bean.time = popup.ratio.toDouble()
            bean.id = popup.typeId
            bean.pos = popup.heightPx
            bean.text = content
            bean.color = DanmuSettings.color
            bean.type = DanmuSettings.type
            // This same bean object is later mutated inside the coroutine.
            danMuViewModel.firstLiveData.postValue(bean)
            // Example: 90000 ms becomes 90.0 seconds, and #FFFF0000 masks to 0xFF0000, which is
            // stored as the string 16711680.
            danMuViewModel.scopeLife {
                //视频时间为毫秒，需换算为秒
                bean.time = bean.time / 1000

                // 先转成 RGB（去掉透明度）
                bean.color = (Color.parseColor(bean.color) and 0xFFFFFF).toString()

                val userInfo = AppSettings.userInfo
                // The upload happens only for a logged-in account; the file write below runs
                // either way.
                if (userInfo.account.isNotEmpty()) {
                    try {
                        val data = Post<MsgData>("/shark/api.php?action=userdmpost") {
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
                    }catch (e: Exception) {
                        // An upload failure is only logged, and the local write still goes ahead.
                        Logger3.log("失败："+e.message)
                    }
                }
                // For example, 1500 ms arrives here as 1.5 and becomes "1.50".
                val seconds: String = BigDecimal(bean.time)
                    .setScale(2, RoundingMode.HALF_UP)
                    .toString()
                // 转义文本中的 XML 特殊字符
                val escapedText = bean.text
                    .replace("&", "&amp;")
                    .replace("<", "&lt;")
                    .replace(">", "&gt;")
                // Escaping & first keeps the &lt; and &gt; added afterwards from being escaped
                // twice. The p attribute holds the seconds, the type, a fixed 25, the decimal
                // color, the current Unix time in seconds, and then three zeros.
                val danStr =
                    "<d p=\"$seconds,${bean.type},25,${bean.color},${(System.currentTimeMillis() / 1000.0f).toString()},0,0,0\">${escapedText}</d>"

                // The file is named from id and pos, for example 12-3.xml; if it does not exist,
                // nothing is written locally.
                val file = File(DanmuFileWriter.getDanmuFile("${bean.id}-${bean.pos}.xml").absolutePath)
                // 将弹幕写入剧集的弹幕文件中
                if (file.exists()) {
                    // 写入弹幕文件
                    runCatching {
                        // The copy goes to a sibling file such as 12-3_temp.xml, which then
                        // replaces the original.
                        val tempFile = File(file.parentFile!!, "${file.nameWithoutExtension}_temp.${file.extension}")
                        //创建字符输入流
                        FileReader(file).use { fileReader ->
                            //创建缓冲字符输入流
                            BufferedReader(fileReader).use { reader ->
                                //创建文件输出流
                                FileOutputStream(tempFile, false)
                                    .use {
                                        //创建缓冲字符输出流
                                        BufferedWriter(OutputStreamWriter(it, Charsets.UTF_8)).use { writer ->
                                            var line: String? = reader.readLine()
                                            while (line != null) {
                                                // Only a line exactly equal to </i> matches; if
                                                // there is none, the copy gets no new entry.
                                                if (line == "</i>") {
                                                    //找到结束位置插入弹幕数据
                                                    writer.write(danStr)
                                                    writer.newLine()
                                                    writer.write(line)
                                                    writer.newLine()
                                                    // Lines after the first </i> are not copied.
                                                    break
                                                }
                                                //将每一行读出的字符串写入缓冲流，保持原样
                                                writer.write(line)
                                                writer.newLine()
                                                line = reader.readLine()
                                            }
                                            writer.flush()
                                            // The flush is needed because the writer is still open
                                            // when the rename happens.
                                            tempFile.renameTo(file)
                                        }
                                    }
                            }
                        }
                    }.onFailure {
                        // Any failure, including a null parent directory, is caught by runCatching
                        // and only logged.
                        Logger3.log("写入弹幕失败:$it")
                    }
                }
            }
            popup.dismiss()
        } else {
            // Empty input keeps the popup open.
            ToastUtils.showShortToast("请输入弹幕内容")
        }
    }
}
