/*
 * Logs each string returned by a web view script at debug level, under a page-info label.
 */
package app.web;

import android.webkit.ValueCallback;

import com.elvishew.xlog.XLog;

public final class PageInfoCallback implements ValueCallback<String> {

    @Override
    public void onReceiveValue(String value) {
        XLog.d("【页面信息】: " + (String) value);
    }
}
