package app.web;

import android.webkit.DownloadListener;

import a5.c_2;

import com.qw.lvd.weight.GameWebView;

import collections.o_2;

import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import qd.m_2;

import xd.s_2;

/**
 * 下载事件监听
 */
public final class WebDownloadListener implements DownloadListener {
    public final GameWebView webView;

    public WebDownloadListener(GameWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimeType, long contentLength) {
        m_2.f(webView, "this$0");

        // 输出下载信息到日志
        c_2.b("【下载请求】: " + url);
        c_2.b("【User-Agent】: " + userAgent);
        c_2.b("【MIME类型】: " + mimeType);
        c_2.b("【Content-Disposition】: " + contentDisposition);
        c_2.b("【Content-Length】: " + contentLength);

        String filename = null;

        // 从Content-Disposition获取文件名
        if (contentDisposition != null) {
            // Group 1 holds a quoted name and group 2 an unquoted one up to the next ';'.
            Pattern compile = Pattern.compile("filename\\s*=\\s*\"([^\"]*)\"|filename\\s*=\\s*([^;]*)");
            m_2.e(compile, "compile(pattern)");
            Matcher matcher = compile.matcher(contentDisposition);
            m_2.e(matcher, "nativePattern.matcher(input)");

            xd.f_2 matchResult = j8.b_2.o0(matcher, 0, contentDisposition);

            if (matchResult != null) {
                // 尝试从带引号的匹配组获取
                filename = (String) o_2.m(1, matchResult.b());
                // An empty quoted name counts as absent, so the unquoted group is tried next.
                if (filename != null && !(filename.length() > 0)) {
                    filename = null;
                }

                // 尝试从不带引号的匹配组获取
                if (filename == null) {
                    filename = (String) o_2.m(2, matchResult.b());
                    if (filename != null) {
                        filename = s_2.O(filename).toString();
                    }
                }
            }
        }

        // The detected filename is only logged here and not passed on.
        if (filename != null) {
            c_2.b("【检测到文件名】: " + filename);
        }

        // 判断是否为下载请求并处理
        m_2.e(url, "url");
        // Both branches end the same way: a matching domain goes to handleLanzouDownload,
        // otherwise the URL opens in the external browser. Unrecognized requests only add a log
        // line.
        if (!webView.isDownloadUrl(url) && !webView.isDownloadMimeType(mimeType)
                && (contentDisposition == null || !s_2.r(contentDisposition, "attachment"))) {

            String message = "未明确识别为下载文件，但仍使用外部浏览器处理: " + url;
            if (!c_2.b) {
                // Logging must be initialized before this branch runs, or this exception is
                // thrown.
                throw new IllegalStateException("Do you forget to initialize XLog?");
            }
            // 日志级别满足时才输出
            a5.b_2 logger = c_2.a;
            if (3 >= logger.a.a) {
                logger.a(3, message);
            }

            // 检查是否为蓝奏云链接
            List<String> lanzouDomains = webView.LANZOU_DOMAINS;
            // An empty domain list is treated like null, and the loop is skipped.
            if (lanzouDomains instanceof Collection && lanzouDomains.isEmpty()) {
                lanzouDomains = null;
            }
            if (lanzouDomains != null) {
                for (Object element : lanzouDomains) {
                    // The first domain contained in the URL wins. The method returns so the
                    // external browser is not also opened.
                    if (s_2.r(url, (CharSequence) element)) {
                        webView.handleLanzouDownload(url);
                        return;
                    }
                }
            }
            webView.openInExternalBrowser(url);
        } else {
            // 检查是否为蓝奏云链接
            List<String> lanzouDomains = webView.LANZOU_DOMAINS;
            if (lanzouDomains instanceof Collection && lanzouDomains.isEmpty()) {
                lanzouDomains = null;
            }
            // An empty domain list is treated like null, and the loop is skipped.
            if (lanzouDomains != null) {
                for (Object element : lanzouDomains) {
                    if (s_2.r(url, (CharSequence) element)) {
                        webView.handleLanzouDownload(url);
                        return;
                    }
                }
            }
            webView.openInExternalBrowser(url);
        }
    }
}
