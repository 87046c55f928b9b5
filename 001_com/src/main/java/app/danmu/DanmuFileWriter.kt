/*
 * Turns danmu data into an XML file in the app's external "Video/Danmu" folder and returns the
 * file's path. writeDanmuXml gets the target file from getDanmuFile, then deletes and recreates
 * it. It builds the whole XML in memory with a SAX transformer handler and writes to disk only
 * after that succeeds, so a failed build never leaves partial XML. After writing, it calls
 * FileUtil.deleteOthers with the folder and the caller's fileName.
 */
package app.danmu

import app.permission.FileUtil
import net.lorralin.AppKeys
import com.welvivio.vd.bean.DanMuData
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.StringWriter
import java.util.regex.Pattern
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.sax.SAXTransformerFactory
import javax.xml.transform.stream.StreamResult
import org.xml.sax.helpers.AttributesImpl

object DanmuFileWriter {

    /**
     * Trims the name and replaces each of * > / : \ ? < | and every space with an underscore, so "
     * a b:c " becomes "a_b_c". The folder is created on first use.
     */
    fun getDanmuFile(fileName: String): File {
        //判断文件夹是否存在,如果不存在则创建文件夹
        val dir = File(AppKeys.getContext().getExternalFilesDir("Video"), "Danmu")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        //获取完整文件路径
        val name = fileName.trim()
        return File(dir,
                Pattern.compile("[*>/:\\\\?<|]")
                        .matcher(name)
                        .replaceAll("_")
                        .replace(" ", "_"))
    }

    /**
     * 将弹幕数据写成XML文件并返回其路径，生成XML失败时返回null
     */
    fun writeDanmuXml(danmuData: DanMuData, fileName: String): String? {
        val file = getDanmuFile(fileName)
        //删除旧文件
        if (file.exists()) {
            file.delete()
        }
        //创建新的弹幕文件
        file.createNewFile()
        val xml = try {
            val writer = StringWriter()
            val factory = TransformerFactory.newInstance()
            val handler = (factory as SAXTransformerFactory).newTransformerHandler()
            handler.transformer.apply {
                setOutputProperty(OutputKeys.INDENT, "yes")
                setOutputProperty(OutputKeys.ENCODING, "utf-8")
                setOutputProperty(OutputKeys.VERSION, "1.0")
            }
            handler.setResult(StreamResult(writer))
            handler.startDocument()
            val attr = AttributesImpl()
            //<i>
            attr.clear()
            handler.startElement("", "", "i", attr)
            //<d p="">
            for (danmu in danmuData.content) {
                val p = danmu.p
                val text = danmu.content
                attr.clear()
                // Worked example: p "12.5,1,0,7" becomes "12.5,1,25,16777215,7" once the trailing
                // comma is dropped, and then ",0,0,0" is appended. A p with no comma gets no size
                // field. A null p or content throws inside this try, so the method returns null.
                val parts = p!!.split(",").toTypedArray()
                val buffer = StringBuilder()
                for (i in parts.indices) {
                    if (i == 2 && (parts[i] == "0" || parts[i] == "-1")) {
                        buffer.append("16777215").append(",") //颜色字段为0或-1时设置为白色
                    } else {
                        buffer.append(parts[i]).append(",")
                        if (i == 1) {
                            buffer.append("25,") //插入弹幕字号字段,默认25
                        }
                    }
                }
                val pattern = buffer.substring(0, buffer.length - 1)
                attr.addAttribute("", "", "p", "", pattern + ",0,0,0")
                handler.startElement("", "", "d", attr)
                val chars = text!!.toCharArray()
                handler.characters(chars, 0, text.length)
                handler.endElement("", "", "d")
            }
            handler.endElement("", "", "i")
            handler.endDocument()
            writer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // When the build fails, the recreated file stays on disk and is empty.
        if (xml == null) {
            return null
        }

        var fileWriter: FileWriter? = null
        var bufferedWriter: BufferedWriter? = null
        try {
            fileWriter = FileWriter(file, false)
            bufferedWriter = BufferedWriter(fileWriter)
            bufferedWriter.write(xml)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing bufferedWriter first flushes its text into fileWriter before fileWriter is
            // closed.
            bufferedWriter?.close()
            fileWriter?.close()
        }
        val parent = file.parent
        if (parent != null) {
            // Runs even when the write above threw, because the IOException is only printed.
            FileUtil.deleteOthers(parent, fileName)
        }
        return file.absolutePath
    }

}
