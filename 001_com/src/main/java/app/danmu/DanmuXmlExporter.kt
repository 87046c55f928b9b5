/*
 * Turns a DanMuData into an XML document, with an <i> root holding one <d> element per content
 * entry and a rewritten p attribute, and stores it under the app's external Video/Danmu directory.
 * getDanmuFile supplies the cleaned-up target path. saveDanmuXml builds the whole XML in memory
 * through a SAX transformer handler before writing anything, so a failure while building returns
 * null and no XML text is written.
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
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.sax.SAXTransformerFactory
import javax.xml.transform.stream.StreamResult
import org.xml.sax.helpers.AttributesImpl

object DanmuXmlExporter {

    //获取弹幕xml路径
    fun getDanmuFile(fileName : String): File {
        val parentFile: File = File(AppKeys.getContext().getExternalFilesDir("Video"), "Danmu")
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        // Characters from the set * > / : \ ? < | become underscores, and spaces are replaced
        // afterwards, so " a b:c " becomes a_b_c after trimming.
        val name = fileName.trim().replace("[*>/:\\\\?<|]".toRegex(), "_")
        return File(parentFile, name.replace(" ", "_"))
    }
    //保存弹幕xml 到本地
    fun saveDanmuXml(danMuData: DanMuData, fileName : String): String? {
        val danmuFile = getDanmuFile(fileName)
        // Deleting and recreating the file gives a fresh empty target before any text is written.
        if (danmuFile.exists()) {
            danmuFile.delete()
        }
        danmuFile.createNewFile()
        val danMuString = try {
            val writer = StringWriter()
            val tf = TransformerFactory.newInstance() as SAXTransformerFactory
            val handler = tf.newTransformerHandler()
            val transformer = handler.transformer
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8")
            transformer.setOutputProperty(OutputKeys.VERSION, "1.0")
            handler.setResult(StreamResult(writer))
            handler.startDocument()
            val attributes = AttributesImpl()
            attributes.clear()
            handler.startElement("", "", "i", attributes)

            danMuData.content.forEach {
                val p = it.p
                val content = it.content

                // The same attribute set is reused for every entry, so it must be cleared here or
                // each <d> would also carry the earlier p values.
                attributes.clear()
                StringBuilder().run {
                    // A null p or content throws here, and the catch below turns that into a null
                    // return. Example: a p of 12.5,1,0,8 becomes 12.5,1,25,16777215,8, with a
                    // trailing comma, after this loop.
                    p!!.split(",").forEachIndexed { index, s ->
                        //第三项为 0 或 -1 时改成白色
                        if (index == 2 && (s == "0" || s == "-1")) {
                            append("16777215,")
                        } else {
                            append("$s,")
                            //第二项后插入 25
                            if (index == 1) append("25,")
                        }
                    }
                    // Drops the trailing comma left by the loop and then appends three zero
                    // fields, giving 12.5,1,25,16777215,8,0,0,0 in the example.
                    val p2 = toString().substring(0, lastIndex)
                    attributes.addAttribute("", "", "p", "", "$p2,0,0,0")
                }
                handler.startElement("", "", "d", attributes)
                handler.characters(content!!.toCharArray(), 0, content.length)
                handler.endElement("", "", "d")
            }
            handler.endElement("", "", "i")
            handler.endDocument()
            writer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Without an XML string nothing is written to the file, and the caller gets null instead
        // of a path.
        if (danMuString == null) {
            return null
        }
        var fileWriter: FileWriter? = null
        var bufferedWriter: BufferedWriter? = null
        try {
            fileWriter = FileWriter(danmuFile, false)
            bufferedWriter = BufferedWriter(fileWriter)
            bufferedWriter.write(danMuString)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            bufferedWriter?.close()
            fileWriter?.close()
        }
        danmuFile.parent?.let { FileUtil.deleteOthers(it, fileName) } // 删除多余弹幕文件
        return danmuFile.absolutePath
    }
}
