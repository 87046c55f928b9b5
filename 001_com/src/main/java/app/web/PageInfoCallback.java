package app.web;

import android.webkit.ValueCallback;

import a5.c_2;

public final class PageInfoCallback implements ValueCallback {

    @Override
    public void onReceiveValue(Object value) {
        // evaluateJavascript delivers a JSON-encoded result, so strings arrive quoted and a
        // missing result arrives as "null".
        c_2.b("【页面信息】: " + (String) value);
    }
}
