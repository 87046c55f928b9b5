/*
 * Runs a script in the given web view that reports page details, finds and clicks a file download
 * button, and catches the final download address. The script calls back through a JavaScript
 * object named AndroidDownloader, using its log, reportHtml, reportLinks and processDownloadUrl
 * methods. If that object is missing, the first log call throws and the rest of the script never
 * runs.
 */
package app.web;

import com.qw.lvd.weight.GameWebView;

import kotlin.jvm.internal.Intrinsics;

/**
 * JavaScript 代码注入
 */
public final class JsInjectRunnable implements Runnable {
    public final GameWebView webView;

    public JsInjectRunnable(GameWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        // Fails fast on a null webView, before the script string is built.
        Intrinsics.checkNotNullParameter(webView, "this$0");

        // The script first sends the first 1000 characters of the page HTML, then up to 20 links
        // as JSON, each with its href and its text cut to 30 characters. This step sits in
        // try/catch, so a failure only logs. findLanzouDownload tries four selector groups in
        // order: a table link, a mobile link, a load-btn link or a data-v- link whose text
        // contains 下载, then #go or .go. If none matches, it scans every link and keeps the last
        // one whose text has 普通下载 or whose href has /file/.
        String script = "    (function() {\n" +
                "console.log('开始处理蓝奏云下载...');\n" +
                "window.AndroidDownloader.log('开始处理蓝奏云下载...');\n" +
                "\n" +
                "// 报告页面信息\n" +
                "try {\n" +
                "    window.AndroidDownloader.reportHtml(document.documentElement.outerHTML.substring(0, 1000));\n" +
                "    var links = Array.from(document.querySelectorAll('a')).slice(0, 20).map(function(a) {\n" +
                "        return {href: a.href, text: a.textContent.trim().substring(0, 30)};\n" +
                "    });\n" +
                "    window.AndroidDownloader.reportLinks(JSON.stringify(links));\n" +
                "} catch(e) {\n" +
                "    window.AndroidDownloader.log('报告页面信息出错: ' + e.message);\n" +
                "}\n" +
                "        \n" +
                "        // 新版蓝奏云下载按钮检测（包含PC端和移动端）\n" +
                "        function findLanzouDownload() {\n" +
                "            // 尝试多个选择器\n" +
                "            const pcBtn = document.querySelector('.dltable tr:last-child a, .dltable a.downfile');\n" +
                "            const mobileBtn = document.querySelector('.download-mobile, .n-box a.download');\n" +
                "            const newStyleBtn = Array.from(document.querySelectorAll('a')).find(a => a.classList.contains('load-btn') || (Array.from(a.attributes).some(at => at.name.indexOf('data-v-') === 0) && a.textContent.includes('下载')));\n" +
                "            const directBtn = document.querySelector('#go, .go');\n" +
                "            \n" +
                "            let targetBtn = pcBtn || mobileBtn || newStyleBtn || directBtn;\n" +
                "            \n" +
                "            // 备用检测方式\n" +
                "            if (!targetBtn) {\n" +
                "                const btns = document.querySelectorAll('a');\n" +
                "                btns.forEach(btn => {\n" +
                "                    if (btn.innerText.includes('普通下载') || \n" +
                "                        btn.href.includes('/file/')) {\n" +
                "                        targetBtn = btn;\n" +
                "                    }\n" +
                "                });\n" +
                "            }\n" +
                "            return targetBtn;\n" +
                "        }\n" +
                "        \n" +
                "        // 自动点击逻辑\n" +
                "        function autoClick() {\n" +
                "            const btn = findLanzouDownload();\n" +
                "            if (btn) {\n" +
                "                console.log('发现下载按钮:', btn.outerHTML);\n" +
                "                window.AndroidDownloader.log('发现下载按钮: ' + btn.outerHTML);\n" +
                "                const fakeClick = new MouseEvent('click', {\n" +
                "                    view: window,\n" +
                "                    bubbles: true,\n" +
                "                    cancelable: true\n" +
                "                });\n" +
                "                btn.dispatchEvent(fakeClick);\n" +
                "            } else {\n" +
                "                console.warn('未找到下载按钮，2秒后重试');\n" +
                "                setTimeout(autoClick, 2000);\n" +
                "            }\n" +
                "        }\n" +
                "        \n" +
                "        // 劫持AJAX请求获取真实地址\n" +
                "        const originalOpen = XMLHttpRequest.prototype.open;\n" +
                "        XMLHttpRequest.prototype.open = function() {\n" +
                "            this.addEventListener('load', function() {\n" +
                "                try {\n" +
                "                    if (this.responseURL.includes('mydown') || \n" +
                "                    this.responseURL.includes('ajaxm.php') || \n" +
                "                    this.responseURL.includes('ajax.php')) {\n" +
                "                        const response = JSON.parse(this.responseText);\n" +
                "                        if (response.url && (\n" +
                "                            response.url.includes('//vip.d0') || \n" +
                "                            response.url.includes('//dev.') || \n" +
                "                            response.url.includes('//download.') ||\n" +
                "                            response.url.includes('.com/file/')\n" +
                "                        )) {\n" +
                "                            console.log('拦截到真实下载地址:', response.url);\n" +
                "                        window.AndroidDownloader.log('拦截到真实下载地址: ' + response.url);\n" +
                "                            window.AndroidDownloader.processDownloadUrl(response.url);\n" +
                "                        }\n" +
                "                    }\n" +
                "                } catch(e) {\n" +
                "                    console.error('解析响应失败:', e);\n" +
                "                }\n" +
                "            });\n" +
                "            originalOpen.apply(this, arguments);\n" +
                "        };\n" +
                "        \n" +
                "        // 开始自动检测\n" +
                "        autoClick();\n" +
                "        \n" +
                "        // 监听DOM变化\n" +
                "        const observer = new MutationObserver(() => {\n" +
                "            console.log('DOM变化，重新检测');\n" +
                "            autoClick();\n" +
                "        });\n" +
                "        \n" +
                "        observer.observe(document.body, {\n" +
                "            childList: true,\n" +
                "            subtree: true\n" +
                "        });\n" +
                "        \n" +
                "    })();";

        // autoClick sends a synthetic bubbling, cancelable click to the button it finds, or
        // retries after 2 s. A MutationObserver on document.body also calls it on every DOM
        // change, so each miss schedules its own retry and one button can be clicked more than
        // once. The patched XMLHttpRequest.open adds a load listener to every later request. When
        // the response URL contains mydown, ajaxm.php or ajax.php and the JSON url field matches
        // one of the listed host patterns, that url is passed to processDownloadUrl. The null
        // callback discards the script's return value.
        webView.evaluateJavascript(script,
                null);
    }
}
