/*
 * Handles a download started in the game web view. It logs the request details, extracts a file
 * name from Content-Disposition for logging, and then sends the URL on. A URL that contains any
 * entry of webView.LANZOU_DOMAINS goes to handleLanzouDownload, and every other URL opens in the
 * external browser. The download-type test only chooses a log message, since both branches route
 * the URL the same way.
 */
package app.web;

import android.webkit.DownloadListener;

import com.elvishew.xlog.XLog;

import com.qw.lvd.weight.GameWebView;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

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
        Intrinsics.checkNotNullParameter(webView, "this$0");

        // 输出下载信息到日志
        XLog.d("【下载请求】: " + url);
        XLog.d("【User-Agent】: " + userAgent);
        XLog.d("【MIME类型】: " + mimeType);
        XLog.d("【Content-Disposition】: " + contentDisposition);
        XLog.d("【Content-Length】: " + contentLength);

        String filename = null;

        // 从Content-Disposition获取文件名
        if (contentDisposition != null) {
            // The first alternative puts a quoted name in group 1, and the second puts an unquoted
            // name up to ';' in group 2. For filename="a b.mp4", group 1 is a b.mp4. For
            // filename=a.mp4; size=1, group 2 is a.mp4.
            Pattern compile = Pattern.compile("filename\\s*=\\s*\"([^\"]*)\"|filename\\s*=\\s*([^;]*)");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            Matcher matcher = compile.matcher(contentDisposition);
            Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");

            // The match used below comes from a kotlin.text.Regex built from the same pattern
            // string, searching from index 0.
            kotlin.text.MatchResult matchResult = new kotlin.text.Regex(compile.pattern()).find(contentDisposition, 0);

            if (matchResult != null) {
                // 尝试从带引号的匹配组获取
                filename = (String) CollectionsKt.getOrNull(matchResult.getGroupValues(), 1);
                // getGroupValues gives an empty string for a group that did not take part. An
                // empty group 1 therefore means the unquoted form matched, and group 2 is tried
                // next with its spaces trimmed.
                if (filename != null && !(filename.length() > 0)) {
                    filename = null;
                }

                // 尝试从不带引号的匹配组获取
                if (filename == null) {
                    filename = (String) CollectionsKt.getOrNull(matchResult.getGroupValues(), 2);
                    if (filename != null) {
                        filename = StringsKt.trim((CharSequence) filename).toString();
                    }
                }
            }
        }

        if (filename != null) {
            XLog.d("【检测到文件名】: " + filename);
        }

        // 判断是否为下载请求并处理
        Intrinsics.checkNotNullExpressionValue(url, "url");
        // A request counts as a download if isDownloadUrl or isDownloadMimeType says so, or if
        // Content-Disposition contains "attachment". That last test is case sensitive because
        // ignoreCase is false.
        if (!webView.isDownloadUrl(url) && !webView.isDownloadMimeType(mimeType)
                && (contentDisposition == null || !StringsKt.contains(contentDisposition, "attachment", false))) {

            String message = "未明确识别为下载文件，但仍使用外部浏览器处理: " + url;
            XLog.d(message);

            // 检查是否为蓝奏云链接
            List<String> lanzouDomains = webView.LANZOU_DOMAINS;
            // An empty domain list becomes null, so the loop is skipped and the URL goes straight
            // to the external browser. Otherwise the first domain found as a substring of the URL
            // wins and returns early.
            if (lanzouDomains instanceof Collection && lanzouDomains.isEmpty()) {
                lanzouDomains = null;
            }
            if (lanzouDomains != null) {
                for (Object element : lanzouDomains) {
                    if (StringsKt.contains(url, (CharSequence) element, false)) {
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
            if (lanzouDomains != null) {
                for (Object element : lanzouDomains) {
                    if (StringsKt.contains(url, (CharSequence) element, false)) {
                        webView.handleLanzouDownload(url);
                        return;
                    }
                }
            }
            webView.openInExternalBrowser(url);
        }
    }
}
