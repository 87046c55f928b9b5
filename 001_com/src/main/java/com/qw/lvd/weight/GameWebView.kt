/*
 * A WebView subclass that loads pages in place, returns empty responses for requests whose host
 * HostBlocker flags, and sends anything that looks like a file download to an outside app picked
 * through a system chooser. Native navigation runs through shouldOverrideUrlLoading, which
 * classifies each URL with isDownloadUrl and isDownloadMimeType. After each page finishes,
 * injected JavaScript hooks download buttons and calls back through the "AndroidDownloader"
 * bridge. The bridge's processDownloadUrl sends LANZOU_DOMAINS links to handleLanzouDownload and
 * all other links to openInExternalBrowser. Whichever path is taken, every detected download ends
 * in openInExternalBrowser.
 */
package com.qw.lvd.weight

import adblock.HostBlocker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elvishew.xlog.XLog
import app.web.JsInjectRunnable
import app.web.PageInfoCallback
import app.web.WebDownloadListener
import java.io.ByteArrayInputStream
import java.net.MalformedURLException
import java.net.URL
import java.util.regex.Pattern

/**
 * The extension, MIME-prefix, domain and path-marker lists declared below are the only data the
 * classification methods consult. Each list is matched by substring or prefix, not by parsing the
 * URL.
 */
@SuppressLint("SetJavaScriptEnabled", "WebViewClientOnReceivedSslError")
class GameWebView(context: Context) : WebView(context) {


    // 添加常见的下载文件扩展名
    private val DOWNLOAD_EXTENSIONS = arrayOf(
        // 压缩文件
        ".apk", ".zip", ".rar", ".7z", ".tar", ".gz", ".bz2", ".xz", ".tgz",
        // 文档文件
        ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".csv", 
        ".rtf", ".odt", ".ods", ".odp",
        // 媒体文件
        ".mp3", ".mp4", ".avi", ".mov", ".flv", ".mkv", ".wav", ".ogg", ".webm",
        // 图片文件
        ".jpg", ".jpeg", ".png", ".gif", ".bmp", ".tiff", ".svg",
        // 程序文件
        ".exe", ".msi", ".dmg", ".iso", ".img", ".deb", ".rpm",
        // 其他常见下载格式
        ".json", ".xml", ".html", ".htm", ".js", ".css", ".java", ".py", ".c", ".cpp"
    )

    // 下载相关的MIME类型
    private val downloadMimeTypes = arrayOf(
        "application/octet-stream",
        "application/zip",
        "application/x-rar-compressed",
        "application/x-gzip",
        "application/pdf",
        "application/msword",
        "application/vnd.ms-excel",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument",
        "audio/",
        "video/",
        "image/"
    )

    // 添加常见的蓝奏云域名列表
    @JvmField val LANZOU_DOMAINS = listOf(
        "lanzoub.com",
        "lanzoux.com",
        "lanzous.com",
        "lanzou.com",
        "lanzouv.com",
        "lanzouw.com",
        "lanzoui.com",
        "lanzout.com"
    )

    // 蓝奏云特殊路径标记
    private val LANZOU_PATH_MARKERS = listOf(
        "/tp/",
        "/file/",
        "?f=",
        "/down.php",
        "/filemoreajax.php",
        "##"  // 蓝奏云特殊标记符号
    )

    // 蓝奏云各域名对应的下载按钮选择器
    private val LANZOU_BUTTON_SELECTORS = mapOf(
        "lanzoub.com" to "a#go, a.downb, a.dl, a.load-btn, a.downfile, a.download, .dltable a",
        "lanzoux.com" to "a#go, a.downb, a.dl, a.load-btn, a.downfile, a.download, .dltable a",
        "lanzous.com" to "a#go, a.downb, a.dl, a.load-btn, a.downfile, a.download, .dltable a",
        "lanzou.com" to "a#go, a.downb, a.dl, a.load-btn, a.downfile, a.download, .dltable a",
        "lanzouv.com" to "a#go, a.downb, a.dl, a.load-btn, a.downfile, a.download, .dltable a",
        "lanzouw.com" to "a#go, a.downb, a.dl, a.load-btn, a.downfile, a.download, .dltable a",
        "lanzoui.com" to "a#go, a.downb, a.dl, a.load-btn, a.downfile, a.download, .dltable a",
        "lanzout.com" to "a#go, a.downb, a.dl, a.load-btn, a.downfile, a.download, .dltable a"
    )

    /**
     * Everything is wired in the constructor: the two clients, the settings, the
     * "AndroidDownloader" bridge and the download listener. The bridge is therefore registered
     * before any caller can load a page, and the injected scripts depend on
     * window.AndroidDownloader being present.
     */
    init {
        // Per-page logic: script injection after load, host blocking for every resource request,
        // certificate-error handling and the routing of navigations.
        webViewClient = object : WebViewClient() {

            // Runs three steps in order. First it injects the click-hooking script. Then, for URLs
            // containing a LANZOU_DOMAINS entry (lower-cased match), it posts JsInjectRunnable to
            // run 1000 ms later. Last it evaluates a summary object (title, URL, a flag for
            // download-like anchors, and the first 10 anchors with text trimmed to 30 characters)
            // and passes it to PageInfoCallback.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // In the script that follows, handleSpecificSites attaches handleLanzouClick to
                // the fixed selector list and handleDownloadClick to attribute or text matches.
                // checkLanzouLinks hooks anchors whose text mentions a download or a size, and it
                // strips a "##" suffix before reporting the link. findHiddenDownloadLinks only
                // logs URLs it finds inside script text. checkLanzouLinks is a hoisted function
                // declaration, so calling it before its definition works. The MutationObserver
                // re-runs handleSpecificSites on any DOM change. Because the same function
                // reference is passed again, the DOM ignores the repeat addEventListener calls and
                // no duplicate listeners pile up.
                XLog.d("【页面加载完成】: $url")


                // 注入JavaScript代码处理下载
                evaluateJavascript("""
                    (function() {
                        console.log('注入下载处理脚本');
                        
                        // 通用下载按钮点击处理
                        function handleDownloadClick(event) {
                            var url = this.href || this.getAttribute('data-url') || this.getAttribute('url') || this.getAttribute('data-href');
                            if (url) {
                                console.log('捕获下载点击，URL:', url);
                                event.preventDefault();
                                // 同一链接上的其他下载监听不再处理这次点击
                                event.stopImmediatePropagation();
                                window.AndroidDownloader.processDownloadUrl(url);
                                return false;
                            }
                        }
                        
                        // 解析页面中可能的隐藏下载链接
                        function findHiddenDownloadLinks() {
                            // 查找页面中所有可能包含下载URL的元素
                            const scripts = document.querySelectorAll('script');
                            scripts.forEach(script => {
                                if (script.textContent) {
                                    // 尝试查找URL模式
                                    const urlPattern = /(https?:\/\/[^\s'"]+?(\.com|\.cn)\/[^\s'"]+)/g;
                                    const matches = script.textContent.match(urlPattern);
                                    if (matches) {
                                        matches.forEach(url => {
                                            if (url.includes('lanzou') || url.includes('down') || url.includes('file')) {
                                                console.log('在脚本中发现可能的下载链接:', url);
                                                window.AndroidDownloader.log('脚本中的可能下载链接: ' + url);
                                            }
                                        });
                                    }
                                    
                                    // 查找蓝奏云特定格式
                                    if (script.textContent.includes('var url =') || script.textContent.includes('var down_url =')) {
                                        const downUrlPattern = /var (?:url|down_url) = ['"]([^'"]+)['"]/;
                                        const downMatch = script.textContent.match(downUrlPattern);
                                        if (downMatch && downMatch[1]) {
                                            console.log('在脚本中找到蓝奏云下载链接:', downMatch[1]);
                                            window.AndroidDownloader.log('脚本中的蓝奏云下载链接: ' + downMatch[1]);
                                        }
                                    }
                                }
                            });
                        }
                        
                        // 蓝奏云按钮点击处理
                        function handleLanzouClick(e) {
                            e.preventDefault();
                            var url = this.href;
                            console.log('蓝奏云按钮点击，URL:', url);
                            if (url) {
                                e.stopImmediatePropagation();
                                window.AndroidDownloader.processDownloadUrl(url);
                            }
                            return false;
                        }
                        
                        // 处理蓝奏云等特定网站
                        function handleSpecificSites() {
                            console.log('处理特定网站下载按钮');
                            
                            // 蓝奏云下载按钮处理
                            var lanzouButtons = document.querySelectorAll('a#go, a.downb, a.dl, a.load-btn, a.downfile, a.download, .dltable a, .n-box a.download, .n-box a');
                            console.log('找到蓝奏云按钮数量:', lanzouButtons.length);
                            
                            lanzouButtons.forEach(function(button) {
                                console.log('蓝奏云按钮:', button.textContent, button.href);
                                button.addEventListener('click', handleLanzouClick);
                            });
                            
                            // 其他下载按钮处理
                            var downloadButtons = Array.from(document.querySelectorAll('a[download], a[href*="download"], a[href$=".apk"], a[href*=".apk"], a[href*="file"], a[href*="down"], a[data-url], a[data-href]')).concat(Array.from(document.querySelectorAll('button, a')).filter(function(el) {
                                var t = el.textContent || '';
                                return t.includes('下载') || (el.tagName === 'A' && t.includes('Download'));
                            }));
                            console.log('找到其他下载按钮数量:', downloadButtons.length);
                            
                            downloadButtons.forEach(function(button) {
                                button.addEventListener('click', handleDownloadClick);
                            });
                        }
                        
                        // 页面加载完成后执行
                        if (document.readyState === 'complete') {
                            handleSpecificSites();
                            findHiddenDownloadLinks();
                            // 检查特殊的蓝奏云链接
                            checkLanzouLinks();
                        } else {
                            window.addEventListener('load', function() {
                                handleSpecificSites();
                                findHiddenDownloadLinks();
                                // 检查特殊的蓝奏云链接
                                checkLanzouLinks();
                            });
                        }

                        // 特别处理蓝奏云链接
                        function checkLanzouLinks() {
                            // 获取所有链接
                            var links = document.querySelectorAll('a');
                            links.forEach(function(link) {
                                var href = link.href || '';
                                var text = link.textContent || '';
                                
                                // 检查链接文本是否包含下载相关信息
                                if (text.includes('下载') || text.includes('Download') || 
                                    text.includes('MB') || text.includes('GB') || 
                                    text.includes('M)') || text.includes('G)')) {
                                    
                                    window.AndroidDownloader.log('发现可能的下载链接: ' + href + ' 文本: ' + text);
                                    
                                    link.addEventListener('click', function(e) {
                                        e.preventDefault();
                                        e.stopImmediatePropagation();
                                        // 处理特殊的##标记
                                        if (href.includes('##')) {
                                            var cleanUrl = href.split('##')[0];
                                            window.AndroidDownloader.log('处理特殊标记##，原始URL: ' + href + ' 处理后: ' + cleanUrl);
                                            window.AndroidDownloader.processDownloadUrl(cleanUrl);
                                        } else {
                                            window.AndroidDownloader.processDownloadUrl(href);
                                        }
                                    });
                                }
                            });
                        }
                        
                        // 动态内容变化监听
                        var observer = new MutationObserver(function(mutations) {
                            console.log('检测到DOM变化，重新处理下载按钮');
                            handleSpecificSites();
                        });
                        
                        observer.observe(document.body, {
                            childList: true,
                            subtree: true
                        });
                        
                        // 对于蓝奏云，尝试直接获取下载链接
                        if (window.location.href.indexOf('lanzou') > -1 || window.location.href.indexOf('lanzout') > -1 || window.location.href.indexOf('lanzoui') > -1 || window.location.href.indexOf('lanzouv') > -1 || window.location.href.indexOf('lanzouw') > -1) {
                            console.log('检测到蓝奏云网站，尝试直接获取下载链接');
                            
                            // 监听网络请求
                            var originalOpen = XMLHttpRequest.prototype.open;
                            XMLHttpRequest.prototype.open = function() {
                                this.addEventListener('load', function() {
                                    try {
                                        if (this.responseURL && (
                                            this.responseURL.indexOf('ajaxm.php') > -1 || 
                                            this.responseURL.indexOf('ajax.php') > -1 || 
                                            this.responseURL.indexOf('mydown') > -1 || 
                                            this.responseURL.indexOf('down_process') > -1 ||
                                            this.responseURL.indexOf('downprocess') > -1)) {
                                            console.log('捕获蓝奏云AJAX响应:', this.responseText);
                                            var response = JSON.parse(this.responseText);
                                            if (response) {
                                                if (response.url) {
                                                    console.log('从AJAX获取到下载URL:', response.url);
                                                    window.AndroidDownloader.processDownloadUrl(response.url);
                                                } else if (response.dom) {
                                                    console.log('从AJAX获取到DOM:', response.dom);
                                                    // 有些蓝奏云版本返回HTML片段，需要解析
                                                    var parser = new DOMParser();
                                                    var doc = parser.parseFromString(response.dom, 'text/html');
                                                    var links = doc.querySelectorAll('a');
                                                    links.forEach(function(link) {
                                                        if (link.href && (link.href.indexOf('file') > -1 || link.textContent.indexOf('下载') > -1)) {
                                                            console.log('从DOM片段获取到下载链接:', link.href);
                                                            window.AndroidDownloader.processDownloadUrl(link.href);
                                                        }
                                                    });
                                                } else if (typeof response === 'string' && response.indexOf('http') > -1) {
                                                    // 有时返回直接是URL字符串
                                                    console.log('从AJAX获取到URL字符串:', response);
                                                    window.AndroidDownloader.processDownloadUrl(response);
                                                }
                                            }
                                        }
                                    } catch(e) {
                                        console.error('解析AJAX响应出错:', e);
                                    }
                                });
                                originalOpen.apply(this, arguments);
                            };
                        }
                    })();
                """.trimIndent(), null)

                // 检查是否是蓝奏云域名页面
                if (url != null && LANZOU_DOMAINS.any { domain -> url.lowercase().contains(domain) }) {
                    // 给页面更多时间加载，然后检查下载按钮
                    postDelayed(JsInjectRunnable(this@GameWebView), 1000)
                }

                // 添加更详细的页面分析
                view?.evaluateJavascript("""
                    (function() {
                        return {
                            title: document.title,
                            url: window.location.href,
                            hasDownloadLinks: document.querySelectorAll('a[download], a[href*="download"], a[href*="file"]').length > 0,
                            links: Array.from(document.querySelectorAll('a')).slice(0, 10).map(a => ({href: a.href, text: a.textContent.trim().substring(0, 30)}))
                        };
                    })();
                """.trimIndent(), PageInfoCallback())
            }

            // Cancelling the handler aborts the load of any page with a certificate error, and no
            // prompt is shown to the user. A null handler is simply skipped.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // 证书无效时不继续加载
                handler?.cancel()
            }

            // WebView calls this off the UI thread for every resource, including subframes,
            // scripts and images. Returning a response replaces the network fetch, while returning
            // the super result lets WebView load the resource normally.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                if (request != null) {
                    val url = request.url.toString()
                    // 检查请求的域名是否被拦截，结果按URL缓存
                    val shouldBlock: Boolean
                    // The cache is keyed by the full URL, not by host. Two different URLs on one
                    // blocked host each get parsed once, and a repeat of the same URL skips
                    // parsing and the HostBlocker lookup.
                    if (!HostBlocker.cache.containsKey(url)) {
                        var blocked = false
                        try {
                            // java.net.URL throws MalformedURLException for schemes it does not
                            // know, such as data: or blob:. Those URLs keep blocked = false and
                            // are cached as allowed.
                            val host = URL(url).host
                            blocked = HostBlocker.isBlocked(host)
                        } catch (e: MalformedURLException) {
                        }
                        // The result is stored before it is used, so the else branch below can
                        // rely on the entry being present when it applies the !! operator.
                        HostBlocker.cache[url] = blocked
                        shouldBlock = blocked
                    } else {
                        shouldBlock = HostBlocker.cache[url]!!
                    }
                    // A blocked resource gets an empty text/plain body. The page sees a successful
                    // but empty response rather than a network error.
                    if (shouldBlock) {
                        return WebResourceResponse(
                            "text/plain",
                            "utf-8",
                            ByteArrayInputStream(byteArrayOf())
                        )
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            // String overload, used on API levels below 24. On newer levels the WebResourceRequest
            // overload below takes its place. Every branch returns true, so WebView never
            // navigates on its own: pages that are not downloads are reloaded here through
            // view.loadUrl, and a null URL loads nothing.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                if (url != null) {
                    XLog.d("【拦截URL】: $url")


                    // The download check comes first. A LANZOU_DOMAINS URL that isDownloadUrl
                    // accepts therefore leaves the app and never reaches the domain-specific
                    // branch below.
                    if (isDownloadUrl(url)) {
                        XLog.d("【检测到下载链接】: $url")

                        openInExternalBrowser(url)
                        return true
                    }
                    // 检查域名是否是蓝奏云域名
                    val isLanzouDomain = LANZOU_DOMAINS.any { domain -> 
                        url.lowercase().contains(domain) 
                    }
                    if (isLanzouDomain) {
                        XLog.d("【蓝奏云域名检测】: $url 是蓝奏云域名")
                    }

                    
                    // 检查是否是蓝奏云域名，特别处理
                    if (isLanzouDomain) {
                        XLog.d("【检测到蓝奏云域名】: $url")
                        // LANZOU_DOMAINS pages that are not classed as downloads load in this view
                        // just like any other page.
                        view?.loadUrl(url)
                        return true
                    }
                    XLog.d("【加载网址】: $url")
                    view?.loadUrl(url)


                    return true
                }
                // Returning true with a null URL cancels the navigation outright.
                return true
            }

            // Unlike the String overload, this one also checks a Content-Disposition of
            // "attachment" and a download-like Content-Type. Both values are read from
            // request.requestHeaders, the headers of the outgoing request.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null) {
                    val url = request.url?.toString()
                    if (url != null) {
                        XLog.d("【拦截请求URL】: $url")

                        // 获取请求头信息
                        val headers = request.requestHeaders
                        XLog.d("【请求头】: $headers")
                        // Header keys are looked up in exact form first and then in lower case. A
                        // map holding "content-type" is still found, but mixed forms such as
                        // "CONTENT-TYPE" are not.
                        val contentType: String? =
                            headers?.get("Content-Type") ?: headers?.get("content-type")
                        val contentDisposition: String? =
                            headers?.get("Content-Disposition") ?: headers?.get("content-disposition")
                        XLog.d("【Content-Type】: $contentType")
                        XLog.d("【Content-Disposition】: $contentDisposition")
                        //检测是否是内容下载请求
                        if ((contentDisposition != null && contentDisposition.contains("attachment")) || isDownloadMimeType(
                                contentType
                            ) || isDownloadUrl(url)
                        ) {
                            // Any one of the three tests is enough. For example, a Content-Type of
                            // "video/mp4" sends the URL out even when the URL itself has no file
                            // extension.
                            XLog.d("【检测到下载链接】: $url")
                            XLog.d("【下载链接请求头】: Content-Type: $contentType, Content-Disposition: $contentDisposition")
                            openInExternalBrowser(url)
                            return true
                        } else {
                            XLog.d("【加载网址】: $url")
                            // Ordinary navigations are reissued through loadUrl with the URL
                            // string only. The method returns true so WebView does not also
                            // perform the original navigation.
                            view?.loadUrl(url)
                            return true
                        }
                    }

                }


                // A null request or null URL also returns true, so nothing is loaded.
                return true
            }

        }

        // Handles console output and JS dialogs without showing any UI. See GameWebChromeClient
        // below.
        webChromeClient = GameWebChromeClient()

        // 配置WebView设置
        with(settings) {
            // The injected scripts and the AndroidDownloader bridge both need JavaScript enabled.
            javaScriptEnabled = true  // 启用JavaScript
            javaScriptCanOpenWindowsAutomatically = true // 允许JS自动打开窗口
            loadsImagesAutomatically = true // 自动加载图片
            allowFileAccess = true  // 允许文件访问
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true   // 缩放以适应屏幕
            setSupportZoom(true)  // 支持缩放
            builtInZoomControls = false  // 隐藏缩放控件
            useWideViewPort = true   // 使用宽视图端口
            setSupportMultipleWindows(true)    // 允许多窗口
            domStorageEnabled = true // 允许 DOM 存储
            setGeolocationEnabled(true) // 地理位置
            pluginState = WebSettings.PluginState.ON_DEMAND    // 按需加载插件
            // Every load goes to the network. Cached copies are never used, not even for back
            // navigation.
            cacheMode = WebSettings.LOAD_NO_CACHE // 缓存模式
            // Lets HTTPS pages load some HTTP subresources, with WebView deciding which kinds are
            // allowed.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // 启用JavaScript接口，用于与页面交互
        addJavascriptInterface(object : Any() {
            // Bridge methods run on a WebView background thread, not the main thread. Each one
            // here only logs or starts an activity.
            @JavascriptInterface
            fun log(message: String) {
                XLog.d("【WebView JS日志】: $message")
            }

            // Entry point for every download URL reported by the injected scripts: button clicks,
            // anchor clicks and the intercepted AJAX responses.
            @JavascriptInterface
            fun processDownloadUrl(url: String) {
                XLog.d("【JavaScript回调下载URL】: $url")
                // An empty string is only logged. Every non-empty URL leads to an external
                // activity launch.
                if (url.isNotEmpty()) {
                    // 检查是否是蓝奏云链接
                    val isLanzouLink = LANZOU_DOMAINS.any { domain -> url.contains(domain) }
                    
                    // The domain match here is case-sensitive, unlike the lower-cased match in
                    // isDownloadUrl. A URL with the domain in upper case goes straight to
                    // openInExternalBrowser instead.
                    if (isLanzouLink) {
                        XLog.d("【JavaScript回调】检测到蓝奏云链接，调用handleLanzouDownload")
                        handleLanzouDownload(url)
                    } else {
                        XLog.d("【JavaScript回调】非蓝奏云链接，调用openInExternalBrowser")
                        openInExternalBrowser(url)
                    }
                } else {
                    XLog.d("【JavaScript回调】收到空URL")
                }
            }

            // Logs only the first 200 characters of the HTML page scripts pass in, with "..."
            // added even when the HTML is shorter.
            @JavascriptInterface
            fun reportHtml(html: String) {
                XLog.d("【页面HTML摘要】: ${html.take(200)}...")
            }

            // Logs the links string exactly as the page script passes it in.
            @JavascriptInterface
            fun reportLinks(links: String) {
                XLog.d("【页面链接】: $links")
            }
        }, "AndroidDownloader")


        //下载监听
        setDownloadListener(WebDownloadListener(this))

    }

    /**
     * 处理蓝奏云链接下载
     */
    fun handleLanzouDownload(url: String) {
        // Splits LANZOU_DOMAINS URLs into two groups: share pages, which are opened as they are
        // after removing "##", and every other URL, which gets a dl=1 query parameter. Both groups
        // end in openInExternalBrowser.
        XLog.d("【处理蓝奏云下载链接】: $url")
        
        // 处理URL中的##标记
        var cleanUrl = url
        if (url.contains("##")) {
            XLog.d("【清理URL】移除##标记，原始URL: $url")
            cleanUrl = url.split("##")[0]
            XLog.d("【清理URL】处理后: $cleanUrl")
        }

        // 分享页面URL直接在外部浏览器打开
        if (cleanUrl.contains("/file/") || cleanUrl.contains("?f=") || 
            Pattern.compile(".*/[a-zA-Z0-9]+$").matcher(cleanUrl).matches()) {
            // The regex must match the whole URL, so it needs a last path segment of letters and
            // digits only. "/iAbc1" matches, but "/down.php" does not because of the dot and goes
            // on to the dl=1 step.
            XLog.d("【打开蓝奏云页面】: $cleanUrl")
            openInExternalBrowser(cleanUrl)
            return
        }

        // 如果是其他蓝奏云URL，尝试添加dl=1参数直接获取下载链接
        var downloadUrl = url
        if (url.contains("?")) {
            if (!url.contains("dl=")) {
                downloadUrl = "$url&dl=1"
            }
        } else {
            downloadUrl = "$url?dl=1"
        }

        // downloadUrl always holds a "?" by this point, so openInExternalBrowser does not add dl=1
        // a second time.
        openInExternalBrowser(downloadUrl)
    }

    /**
     * 检查MIME类型是否是下载类型
     */
    fun isDownloadMimeType(mimeType: String?): Boolean {
        // A null or missing Content-Type is never treated as a download.
        if (mimeType == null) return false
        // 转换为小写以进行不区分大小写的比较
        val lowerCaseMimeType = mimeType.lowercase()

        // This is a prefix match on the lower-cased type. "audio/", "video/" and "image/" cover
        // every subtype, and "application/vnd.openxmlformats-officedocument" covers the modern
        // Office formats. "text/html" matches none of them.
        for (downloadType in downloadMimeTypes) {
            if (lowerCaseMimeType.startsWith(downloadType)) {
                XLog.d("检测到下载MIME类型: $mimeType")
                return true
            }
        }
        return false
    }

    /**
     * 检查是否为下载链接
     */
    fun isDownloadUrl(url: String): Boolean {
        // The checks run in a fixed order and the first hit returns true: first LANZOU_DOMAINS
        // markers and file-page URLs, then file extensions, then keywords anywhere in the URL, and
        // last the query parameter names. Domain, extension and keyword checks use the lower-cased
        // URL. The query check uses the original URL.
        val lowerUrl = url.lowercase()
        
        // 检查是否是蓝奏云域名
        val isLanzouDomain = LANZOU_DOMAINS.any { domain -> lowerUrl.contains(domain) }
        
        // 蓝奏云链接处理
        if (isLanzouDomain) {
            // 处理可能的##标记
            val urlWithoutHash = lowerUrl.split("#")[0]
            
            // 检查路径标记
            for (marker in LANZOU_PATH_MARKERS) {
                // 检查URL中是否包含标记，包括可能的##标记
                if (urlWithoutHash.contains(marker) || url.contains(marker)) {
                    XLog.d("【检测到蓝奏云下载链接】URL: $url")
                    XLog.d("【URL分析】原始URL: $url")
                    XLog.d("【URL分析】处理后URL: $urlWithoutHash")
                    return true
                }
            }
            
            // 检查蓝奏云文件页面URL格式
            val lanzouPageUrlPattern = Pattern.compile(".*/[a-zA-Z0-9]+$")
            // For LANZOU_DOMAINS URLs with no marker, a last path segment made only of letters and
            // digits, such as "/iAbc1", still counts as a download. Such share pages are therefore
            // opened externally rather than in this view.
            var isFilePage = lanzouPageUrlPattern.matcher(url).matches()
            
            // 检查是否是带##标记的蓝奏云文件URL
            if (!isFilePage) {
                isFilePage = Pattern.compile(".*/[a-zA-Z0-9]+##$").matcher(url).matches()
            }
            
            if (isFilePage) {
                XLog.d("【检测到蓝奏云文件页面】URL: $url")
                return true
            }
        }
        
        // 检查文件扩展名
        for (ext in DOWNLOAD_EXTENSIONS) {
            if (lowerUrl.endsWith(ext)) {
                XLog.d("检测到下载文件扩展名: $ext")
                return true
            }
        }

        // 检查URL路径中是否包含下载关键词
        if (lowerUrl.contains("download") ||
            lowerUrl.contains("attachment") ||
            lowerUrl.contains("file=") ||
            lowerUrl.contains("filedownload") ||
            lowerUrl.contains("getfile") ||
            lowerUrl.contains("downfile") ||
            lowerUrl.contains("filedown")
        ) {
            XLog.d("检测到下载相关参数: $url")
            return true
        }

        // 检查查询参数中的文件相关内容
        val queryPart = url.substringAfter('?', "")
        // substringAfter returns "" when there is no "?", so URLs without a query skip this loop.
        // Of the three names, only "filename=" can reach this point, since the other two already
        // contain keywords checked above.
        if (queryPart.isNotEmpty()) {
            val params = queryPart.split('&')
            for (param in params) {
                // Names are compared with startsWith on each "&"-separated part and are
                // case-sensitive. For example, "?a=1&filename=b" matches, but "?myfilename=b" does
                // not.
                if (param.startsWith("download=") ||
                    param.startsWith("attachment=") ||
                    param.startsWith("filename=")
                ) {
                    XLog.d("检测到下载查询参数: $param")
                    return true
                }
            }
        }

        return false
    }


    fun openInExternalBrowser(url: String) {
        // Builds the final URL in two steps, adding dl=1 and then a scheme if needed, and launches
        // it through a chooser. If that launch throws, it makes one more attempt with the
        // unmodified URL and no chooser.
        XLog.d("【尝试下载URL】: $url")
        
        var downloadUrl = url
        
        // 检查是否是蓝奏云链接
        val isLanzouLink = LANZOU_DOMAINS.any { domain -> url.contains(domain) }
        
        if (isLanzouLink && !url.contains("?")) {
            // 蓝奏云链接不含参数时添加dl=1参数
            downloadUrl = if (url.contains("?")) "$url&dl=1" else "$url?dl=1"
        }
        
        try {
            // 确保URL有正确的协议前缀
            if (!downloadUrl.startsWith("http://") && !downloadUrl.startsWith("https://") && !downloadUrl.startsWith("ftp://")) {
                downloadUrl = "https://$downloadUrl"
            }
            
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(downloadUrl)
            // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity. Starting an
            // activity from any other kind of context without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            
            // 通过选择器让用户选择浏览器
            val chooser = Intent.createChooser(intent, "选择浏览器下载文件")
            // The chooser is the intent that actually gets started, so it needs the same flag as
            // the wrapped intent.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            
            context.startActivity(chooser)
            XLog.d("【打开外部浏览器下载】: $downloadUrl")
        } catch (e: Exception) {
            XLog.d("【打开外部浏览器失败】: ${e.message}")
            XLog.d("【异常堆栈】: ${e.stackTraceToString()}")
            e.printStackTrace()
            
            // 尝试备用方法，使用原始URL
            try {
                // The fallback uses the URL as passed in, without dl=1 or an added scheme, and
                // launches it directly rather than through a chooser. A second failure is only
                // logged.
                val backupIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                backupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(backupIntent)
            } catch (e2: Exception) {
                XLog.d("备用方式打开也失败: ${e2.message}")
                e2.printStackTrace()
            }
        }
    }

    // WebChromeClient实现
    private class GameWebChromeClient : WebChromeClient() {

        /**
         * Returning true marks the console message as handled, so it goes to XLog with its source
         * and line number and WebView does not print it itself.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            if (consoleMessage != null) {
                XLog.d("【WebView控制台】(${consoleMessage.sourceId()}:${consoleMessage.lineNumber()}): ${consoleMessage.message()}")
            }
            return true
        }

        /**
         * The alert is confirmed at once and no dialog is shown. Returning true tells WebView the
         * dialog was handled, so the page's alert() returns immediately.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            XLog.d("【JavaScript警告】: $message")
            if (result != null) result.confirm()
            return true
        }

        /**
         * The dialog is always confirmed, so every JavaScript confirm() call in the page returns
         * true without asking the user.
         */
        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            XLog.d("【JavaScript确认】: $message")
            if (result != null) result.confirm()
            return true
        }

        /**
         * The prompt is answered with its own default value, so every page prompt() gets back what
         * it offered as the default.
         */
        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            XLog.d("【JavaScript提示】: $message, 默认值: $defaultValue")
            if (result != null) result.confirm(defaultValue)
            return true
        }

        /**
         * The title is only logged. No view state or caller is updated.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            XLog.d("【页面标题】: $title")
        }
    }
}
