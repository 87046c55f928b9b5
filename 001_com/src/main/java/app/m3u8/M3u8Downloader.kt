/*
 * Fetches an HLS playlist over HTTP and parses it into an M3u8Playlist2 of Segment objects,
 * downloading AES-128 keys and init (map) segments into a per-URL cache folder while it parses,
 * then rewrites a playlist whose entries point at local file paths. parsePlaylist recurses to
 * follow 503 retries and master playlists. writePlaylist walks the parsed segments and records
 * each remote URL against its local path in beanCache, which getBean reads back. Keys are saved
 * under ensureLocalDir of the final playlist URL, so writePlaylist swaps in local key files only
 * when its output file sits in that same folder. beanCache is one shared map that each
 * writePlaylist call empties.
 */
package app.m3u8

import android.text.TextUtils
import app.danmu.CacheUtils
import logging.Logger3
import app.m3u8.HlsRegex.byteRangePattern as REGEX_ATTR_BYTERANGE
import app.m3u8.HlsRegex.ivPattern as REGEX_IV
import app.m3u8.HlsRegex.keyFormatPattern as REGEX_KEYFORMAT
import app.m3u8.HlsRegex.extInfPattern as REGEX_MEDIA_DURATION
import app.m3u8.HlsRegex.mediaSequencePattern as REGEX_MEDIA_SEQUENCE
import app.m3u8.HlsRegex.methodPattern as REGEX_METHOD
import app.m3u8.HlsRegex.targetDurationPattern as REGEX_TARGET_DURATION
import app.m3u8.HlsRegex.uriPattern as REGEX_URI
import app.m3u8.HlsRegex.versionPattern as REGEX_VERSION
import app.ui.click.CipherUtils
import com.drake.net.Net
import com.welvivio.vd.bean.M3U8Bean
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.abs
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Apart from beanCache, the object keeps no state between calls.
 */
@Suppress("DEPRECATION")
public object M3u8Downloader {
    @JvmStatic
    public fun ensureLocalDir(m3u8Url: String): String {
        // The folder sits under CacheUtils.getCacheDir() and is named by CipherUtils.md5 of the
        // URL. The result of mkdirs is not checked, so the path is returned even if the folder
        // could not be made.
        val dir: File = File(CacheUtils.getCacheDir() + "/" + CipherUtils.md5(m3u8Url))
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.getAbsolutePath()
    }

    @JvmStatic
    public fun writePlaylist(localM3U8Path: String, playlist: M3u8Playlist2): Boolean{
        // Clearing first leaves beanCache holding only the entries of the playlist being written.
        beanCache.clear()
        val localM3U8Writer: BufferedWriter
        val localM3U8File: File = File(localM3U8Path)
        if(localM3U8File.exists()) {
            localM3U8File.delete()
        }
        // When the path has no parent this is null, and File(null, name) then resolves the name
        // against the working directory.
        val localPath: String? = localM3U8File.getParent()
        try {
            localM3U8Writer = BufferedWriter(FileWriter(localM3U8File, false))
            localM3U8Writer.write("#EXTM3U\n")
            localM3U8Writer.write("#EXT-X-VERSION:" + playlist.getVersion() + "\n")
            localM3U8Writer.write("#EXT-X-MEDIA-SEQUENCE:" + playlist.getMediaSequence() + "\n")
            localM3U8Writer.write("#EXT-X-TARGETDURATION:" + playlist.getTargetDuration() + "\n")
            for (ts in playlist.getSegments()) {
                if (ts.getHasByteRange()) {
                    val localSegmentPath: String
                    val localInitSegmentFile: File
                    // getInitSegmentName is also the file name parsePlaylist downloads the map to,
                    // so this path points at that downloaded file.
                    localInitSegmentFile = File(localPath, ts.getInitSegmentName())
                    localSegmentPath = localInitSegmentFile.getAbsolutePath()
                    // cacheSegment always names its bean "video_<index>.nb", so this init entry
                    // carries that name too, under the init file's path.
                    cacheSegment(ts.getIndex(), ts.getInitSegmentUri(), localSegmentPath);
                    // getMapUri holds the raw BYTERANGE value that parsePlaylist stored as mapExt,
                    // so it is written back as BYTERANGE rather than as a URI.
                    localM3U8Writer.write(
                        "#EXT-X-MAP:"
                                + (if (ts.getMapUri() != null)
                            "URI=\"" + localSegmentPath + "\",BYTERANGE=\"" + ts.getMapUri() + "\""
                        else
                            "URI=\"" + localSegmentPath + "\"") + "\n"
                    )
                }
                // 如果需要密钥
                if (ts.getKeyRotated()) {
                    // parsePlaylist sets keyRotated only on the first segment after an #EXT-X-KEY
                    // tag, so the key tag is written again only there. Under HLS rules it then
                    // covers the segments that follow.
                    if (ts.getKeyMethod() != null) {
                        var extKey = "METHOD=" + ts.getKeyMethod()
                        if (ts.getKeyUriValue() != null) {
                            val file: File = File(localPath, "local_" + ts.getIndex() + ".key")
                            // When this segment's key, local_<index>.key, exists beside the output
                            // file, it takes the place of the remote key URI.
                            val uri = if ((file.exists()))
                                ("URI=\"" + file.getAbsolutePath() + "\"")
                            else
                                ("URI=\"" + ts.getKeyUriValue() + "\"")
                            extKey += ",$uri"
                        }
                        // The IV is written exactly as the regex matched it, with no reformatting.
                        if (ts.getKeyIvValue() != null) {
                            extKey += ",IV=" + ts.getKeyIvValue()
                        }
                        localM3U8Writer.write("#EXT-X-KEY:" + extKey + "\n")
                    }
                }
                // The marker goes before this segment's #EXTINF, so it applies to this segment.
                if (ts.getDiscontinuity()) {
                    localM3U8Writer.write("#EXT-X-DISCONTINUITY\n")
                }
                // ts
                localM3U8Writer.write("#EXTINF:" + ts.getDuration() + ",\n")
                // For index 3 this gives "<dir>/video_3.nb", and that absolute path becomes the
                // segment's URI line.
                val localTsPath: String? = File(localPath, "video_" + ts.getIndex() +".nb")
                    .getAbsolutePath()
                cacheSegment(ts.getIndex(), ts.getUrl(), localTsPath);
                localM3U8Writer.write(localTsPath)
                localM3U8Writer.newLine()
            }
            // ENDLIST marks the list as complete, so players treat it as a finished stream rather
            // than a live one.
            localM3U8Writer.write("#EXT-X-ENDLIST")
            localM3U8Writer.flush()
            localM3U8Writer.close()
        } catch (e: IOException) {
            // Any write failure returns false. Entries already put in beanCache stay there.
            return false
        }
        return true
    }

    @JvmStatic
    public fun getBaseUrl(url: String): String {
        var retval: String = url
        if (TextUtils.isEmpty(url)) {
            return ""
        }

        try {
            val m = URL(url)
            // If the URL cannot be parsed, the catch below returns the input unchanged; empty
            // input returns "".
            val host = m.getHost() ?: return retval
            val hostIndex = url.indexOf(host)
            val port = m.getPort()
            if (hostIndex != -1) {
                retval = url.substring(0, hostIndex + host.length)
                if (port != -1) retval = "$retval:$port/" else retval = "$retval/"
            }
        } catch (e: Exception) {
            // 无法解析时保持原地址
        }
        return retval
    }

    /**
     * m3u8地址url
     */
    @JvmStatic
    public fun resolveUrl(m3u8Url: String?, relOrAbsUrl: String?): String {
        if (TextUtils.isEmpty(m3u8Url) || relOrAbsUrl == null) {
            return ""
        }
        if (m3u8Url!!.startsWith("file://") || m3u8Url.startsWith("/")) {
            return m3u8Url
        }

        var prefix: String? = ""
        val retval: String
        var dirUrl = m3u8Url
        if (TextUtils.isEmpty(dirUrl)) {
            dirUrl = ""
        } else {
            val lastSlashIndex = dirUrl!!.lastIndexOf("/")
            if (lastSlashIndex != -1) {
                dirUrl = dirUrl.substring(0, lastSlashIndex + 1)
            }
        }
        val rootUrl: String = getBaseUrl(m3u8Url)

        // This test matches both http and https absolute URLs.
        if (relOrAbsUrl.startsWith("http")) {
            retval = relOrAbsUrl
        } else if (relOrAbsUrl.startsWith("//")) {
            // 沿用m3u8地址的协议
            val schemeIndex = m3u8Url.indexOf("://")
            if (schemeIndex != -1) {
                prefix = m3u8Url.substring(0, schemeIndex)
            }
            retval = "" + prefix + ":" + relOrAbsUrl
        } else if (relOrAbsUrl.startsWith("/")) {  ////在m3u8路径以'/'开头的情况下，斜杠表示根目录，这种需要特殊处理////
            if (TextUtils.isEmpty(dirUrl)) {
                dirUrl = ""
            } else {
                val rootDir: String? = getBaseUrl(dirUrl!!)
                if (!TextUtils.isEmpty(rootDir)) {
                    dirUrl = dirUrl!!.substring(rootDir!!.length - 1)
                }
            }
            //提取公共路径
            if (!TextUtils.isEmpty(dirUrl) && !TextUtils.isEmpty(relOrAbsUrl)) {
                if (dirUrl == relOrAbsUrl) {
                    prefix = dirUrl
                } else {
                    // With dirUrl "/v/p/" and relative "/v/q/s.ts", the loop stops at i=3, so
                    // prefix is "/v/". The prefix is always a leading part of relOrAbsUrl, so
                    // prefix plus the rest always equals relOrAbsUrl, and the result is the root
                    // plus "/v/q/s.ts".
                    var i = 0
                    val cs1: CharArray = dirUrl!!.toCharArray()
                    val cs2: CharArray = relOrAbsUrl.toCharArray()

                    while (i < cs1.size && i < cs2.size) {
                        if (cs1.get(i) == cs2.get(i)) {
                            i++
                            continue
                        }
                        break
                    }
                    prefix = dirUrl!!.substring(0, i) //提取出最长出两个字符串的公用路径
                }
            }
            // The root from getBaseUrl ends in "/". That slash is dropped so it does not double
            // the relative path's leading slash. The else branch covers a root that getBaseUrl
            // returned unparsed.
            if (rootUrl.endsWith("/")) {
                retval = rootUrl.substring(0, rootUrl.length - 1) + prefix + relOrAbsUrl.substring(
                    prefix!!.length
                )
            } else {
                retval = rootUrl + prefix + relOrAbsUrl.substring(prefix!!.length)
            }
        } else {
            retval = dirUrl + relOrAbsUrl
        }
        return retval
    }

    /**
     * Keyed by local absolute path and filled only by cacheSegment. Insertion order follows the
     * order writePlaylist visits segments, with each init entry before its media entry.
     */
    @JvmField
    public val beanCache: LinkedHashMap<String?, M3U8Bean> = LinkedHashMap<String?, M3U8Bean>()

    @JvmStatic
    public fun getBean(localTsPath: String): M3U8Bean {
        // On a miss a fresh M3U8Bean is returned without being stored, so later lookups still
        // miss.
        var retval = beanCache.get(localTsPath)
        if (retval == null) {
            retval = M3U8Bean()
        } 
        return retval
    }

    @JvmStatic
    public fun cacheSegment(index: Int, url: String?, localTsPath: String?) {
        // A null URL is stored as "". Calling again with the same path replaces the earlier bean.
        val bean: M3U8Bean = M3U8Bean(url.orEmpty(), "video_" + index + ".nb", index);
        beanCache.put(localTsPath, bean);
    }

    /**
     * Function:解析m3u8
     * 支持m3u8中有m3u8的情况
     */
    @JvmStatic
    public fun parsePlaylist(m3u8Url: String, urlRetryCount: Int, headers: HashMap<String, String>): M3u8Playlist2 {
        // The parameter is copied so that it can be replaced by the URL after redirects. That URL
        // becomes the base for relative URIs and for the key and map download folder.
        var m3u8Url = m3u8Url
////////////////////////////////////////// 网络请求开始 ///////////////////////////////////////
        val m3u8_response: Response = Net.get(m3u8Url) {
            for (entry in headers.entries) {
                addHeader(entry.key, entry.value)
            }
        }.execute<Response>()

////////////////////////////////////////// 网络请求结束 ///////////////////////////////////////
        m3u8Url = m3u8_response.request.url.toString()
        // A 503 retries while the count is below 4, so with a start count of 0 there are at most
        // five requests. After that a 503 body is parsed as it is.
        if (m3u8_response.code == 503 && urlRetryCount < 4) {
            return parsePlaylist(m3u8Url, urlRetryCount + 1, headers)
        }
        val playlist = M3u8Playlist2(m3u8Url)
        playlist.setHeaders(headers)
        val res_body: ResponseBody? = m3u8_response.body
        // With no body the playlist keeps its default version, sequence and target duration, and
        // has no segments.
        if (res_body == null) {
            return playlist
        }
        val bodyReader = BufferedReader(InputStreamReader(res_body.byteStream()))
        bodyReader.use { reader ->

            var timedSeconds = 0f
            var version = 0
            var mediaSequence = 0
            var targetDuration = 0
            var containsTs =
                false // 出现 #EXT-X-STREAM-INF 后，下一行地址是子M3U8
            var containsKey = false
            var containsMap = false
            var keyIv: String? = null
            var keyUri: String = ""
            var mapUri: String = ""
            var keyMethod: String? = null
            var mapExt: String? = null
            var discontinuity = false
            var segmentIndex = 0 // 解析过程中Segment的顺序

            for (line in reader.lineSequence()) {
                if (TextUtils.isEmpty(line)) {continue}
                if (line.startsWith("#EXT")) {
                    if (line.startsWith("#EXTINF")) {
                        // Takes the single group of the duration pattern, e.g. 9.009 for a
                        // 9.009-second segment.
                        val matchResult = matchSingleGroup(line, REGEX_MEDIA_DURATION)
                        if (matchResult != null) {
                            timedSeconds = matchResult.toFloat()
                        }
                    } else if (line.startsWith("#EXT-X-TARGETDURATION")) {
                        val matchResult = matchSingleGroup(line, REGEX_TARGET_DURATION)
                        if (matchResult != null) {
                            targetDuration = matchResult.toInt()
                        }
                    } else if (line.startsWith("#EXT-X-VERSION")) {
                        val matchResult = matchSingleGroup(line, REGEX_VERSION)
                        if (matchResult != null) {
                            version = matchResult.toInt()
                        }
                    } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE")) {
                        val matchResult = matchSingleGroup(line, REGEX_MEDIA_SEQUENCE)
                        if (matchResult != null) {
                            mediaSequence = matchResult.toInt()
                        }
                    } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                        // The next URI line is a variant playlist. The parser then recurses into
                        // that first variant and returns its result, keeping the same retry count.
                        containsTs = true // stream-inf 等同于 ts
                    } else if (line.startsWith("#EXT-X-DISCONTINUITY")) {
                        discontinuity = true
                    } else if (line.startsWith("#EXT-X-ENDLIST")) {
                        Unit
                    } else if (line.startsWith("#EXT-X-KEY")) {
                        // The IV is read for any method other than NONE. The key URI is resolved
                        // only for AES-128 whose KEYFORMAT is identity or absent, so other methods
                        // leave keyUri empty and nothing is downloaded.
                        keyMethod = matchGroup(line, REGEX_METHOD)
                        val keyFormat: String? = matchGroup(line, REGEX_KEYFORMAT)
                        if ("NONE" != keyMethod) {
                            keyIv = matchGroup(line, REGEX_IV)
                            if ((keyFormat == "identity" || keyFormat == null)
                                && "AES-128" == keyMethod
                            ) {
                                val keyUriStr = matchSingleGroup(line, REGEX_URI)
                                if (keyUriStr != null) {
                                    keyUri = resolveUrl(m3u8Url, keyUriStr)
                                }
                            }
                        }
                        containsKey = true
                    } else if (line.startsWith("#EXT-X-MAP")) {
                        // A map is recorded only when its URI is non-empty. BYTERANGE is kept as
                        // the raw attribute text.
                        val uri = matchSingleGroup(line, REGEX_URI)
                        if (uri != null && !TextUtils.isEmpty(uri)) {
                            mapUri = resolveUrl(m3u8Url, uri)
                            mapExt = matchGroup(line, REGEX_ATTR_BYTERANGE)
                            containsMap = true
                        }
                    }
                } else { // 以#EXT开头的都属于tag
                    if (containsTs) {
                        // streaminf类型的子M3U8
                        return parsePlaylist(resolveUrl(m3u8Url, line), urlRetryCount, headers)
                    }
                    // A segment is made only when the last #EXTINF gave a nonzero duration. A URI
                    // line without one is skipped, and the pending tags carry over to the next URI
                    // line.
                    if (abs(timedSeconds) > 0.001f) {
                        val ts = Segment()
                        val tsTag = resolveUrl(m3u8Url, line)
                        ts.setUrl(tsTag)

                        ts.setName(tsTag) // 解析出来的先用网络地址代替，准备下载
                        // Incremented once per segment, so a header value of 100 with 5 segments
                        // leaves 105, and writePlaylist outputs 105.
                        ++mediaSequence
                        ts.setDuration(timedSeconds)
                        ts.setIndex(segmentIndex)
                        ts.setDiscontinuity(discontinuity)

                        if (containsKey) {
                            ts.setKeyRotated(true)
                            ts.setKeyMethod(keyMethod)
                            ts.setKeyUriValue(keyUri)
                            ts.setKeyIvValue(keyIv)
                            // 下载密钥
                            if (!TextUtils.isEmpty(keyUri)) {
                                // Saved as local_<segmentIndex>.key, the same name writePlaylist
                                // looks for next to its output file.
                                val response_key: File = Net.get(keyUri) {
                                    setDownloadDir(ensureLocalDir(m3u8Url))
                                    setDownloadFileName("local_$segmentIndex.key")
                                }.execute<File>()
                                Logger3.log("key下载完成:" + response_key.absolutePath)
                            }
                        }
                        if (containsMap) {
                            ts.setHasByteRange(true)
                            ts.setInitSegmentUri(mapUri)
                            ts.setMapUri(mapExt)
                            
                            // The map file is fetched for the first segment after each #EXT-X-MAP,
                            // since containsMap is reset after every segment.
                            val file: File = Net.get(mapUri) {
                                setDownloadDir(ensureLocalDir(m3u8Url))
                                setDownloadFileName(ts.getInitSegmentName())
                            }.execute<File>()
                            Logger3.log("segment下载完成:" + file.absolutePath)
                        }
                        playlist.getSegments().add(ts)
                        ++segmentIndex
                        // These resets make each key, map and discontinuity tag apply only to the
                        // segment that follows it.
                        keyIv = null
                        keyUri = ""
                        mapUri = ""
                        discontinuity = false
                        keyMethod = null
                        mapExt = null
                        timedSeconds = 0f
                        containsTs = false
                        containsKey = false
                        containsMap = false
                    }
                }
            }
            // Header values are set after the loop, so tag order in the file does not matter.
            playlist.setTargetDuration(targetDuration)
            playlist.setVersion(version)
            playlist.setMediaSequence(mediaSequence)
        }
        // use 已关闭读取器，这里再关闭一次并记录异常
        try {
            bodyReader.close()
        } catch (e: IOException) {
            Logger3.log(e)
        }
        
        return playlist
    }

    private fun matchGroup(s: String, pattern: Pattern): String? {
        val matcher: Matcher = pattern.matcher(s)
        // Returns group 1 of the first match, without checking how many groups the pattern has.
        return if (matcher.find()) matcher.group(1) else null
    }

    private fun matchSingleGroup(s: String, pattern: Pattern): String? {
        val matcher: Matcher = pattern.matcher(s)
        // Returns null unless the pattern has exactly one group, even when the line matches.
        return if (matcher.find() && matcher.groupCount() == 1) matcher.group(1) else null
    }


}
