/*
 * WebView subclass whose constructors all funnel into the three-argument one, which sets
 * everything up once when the view is built. JavaScript, DOM storage and database storage are on,
 * caching is off and network images are blocked. Cookies, including third-party ones, are
 * accepted. The user agent is drawn at random from ImageCache.userAgents, so that list must be
 * filled before any instance is inflated.
 */
package com.welvivio.vd.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import app.permission.ImageCache;

import kotlin.random.Random;

public class ASniffWebView extends WebView {

    public ASniffWebView(Context context) {
        this(context, null);
    }

    public ASniffWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ASniffWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearFocus();
        WebSettings webSettings = getSettings();
        //支持中文
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置加载进来的页面自适应手机屏幕
        webSettings.setUseWideViewPort(true);
        //是否允许访问文件
        webSettings.setAllowFileAccess(true);
        //设置是否支持屏幕缩放
        webSettings.setSupportZoom(true);
        //设置是否使用内容URL访问WebView
        webSettings.setAllowContentAccess(true);
        //需要打开webview的js
        webSettings.setJavaScriptEnabled(true);
        //DomStorage 是HTML5提供的一种存储方案
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        // pick a random user agent from the list
        ArrayList userAgents = ImageCache.userAgents;
        Random.Default random = Random.Default;
        // An empty agent list makes the constructor throw NoSuchElementException, so creating the
        // view fails instead of keeping the default agent.
        if (userAgents.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        // nextInt(size) returns 0 to size-1; with three agents any index 0, 1 or 2 may be chosen,
        // so separate instances can report different agents.
        webSettings.setUserAgentString((String) userAgents.get(random.nextInt(userAgents.size())));
        //允许加载Http和Https资源？
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Images fetched over the network stay blocked, even with automatic image loading on,
        // until setBlockNetworkImage(false) is called.
        webSettings.setBlockNetworkImage(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        // Geolocation data is kept in the app-private "database" directory, which getDir creates
        // if it is absent.
        webSettings.setGeolocationDatabasePath(context.getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(this, true);
    }
}
