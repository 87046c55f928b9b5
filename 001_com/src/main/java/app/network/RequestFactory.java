/*
 * Builds request configurations and interceptor chains, and converts HTTP method names to and from
 * the numeric codes 1 to 8. fromBundle reads the URL, method, timeouts, referer and user agent
 * from a Bundle, copies them into a RequestConfigBuilder and wraps that builder in a
 * RequestConfig. createInterceptors delegates to buildInterceptors, so both return the same
 * one-element chain. The static method helpers share one numbering, so toMethodName and
 * fromMethodName undo each other for 1 to 8.
 */
package app.network;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;

import callback.Payload;

import com.bytedance.sdk.openadsdk.core.ir.ce;

import interceptor.Interceptor2;
import interceptor.InterceptorFactory;

import interceptors.DefaultInterceptor;

import java.util.Map;

import loader.Callback;
import loader.Loader.LoaderCallback;

import request.Request2;
import request.Request2.RequestCallback;
import request.RequestConstants.RequestConfig;
import request.RequestConstants.RequestConfig.RequestConfigBuilder;

public final class RequestFactory implements RequestCallback, LoaderCallback
    , InterceptorFactory
{
    // only casts the event; nothing else is done with it
    @Override
    public void onEvent(Object event, Callback onCallback)
    {
        Payload payload = (Payload)event;
    }

    @Override
    public Request2 fromBundle(Bundle configBundle)
    {
        Uri url = configBundle.getParcelable(RequestConfig.KEY_URL);
        // If KEY_URL is missing, getParcelable returns null and this call throws
        // NullPointerException before any builder is made; its result is discarded, so that throw
        // is its only effect.
        url.getClass();
        String urlArg = configBundle.getString(RequestConfig.KEY_URL_ARG);
        String method = configBundle.getString(RequestConfig.KEY_METHOD);
        // Absent timeout keys read as 0 and absent string keys read as null, and all of these go
        // into the builder unchecked.
        int connTimeout = configBundle.getInt(RequestConfig.KEY_CONN_TIMEOUT, 0);
        int readTimeout = configBundle.getInt(RequestConfig.KEY_READ_TIMEOUT, 0);
        String referer = configBundle.getString(RequestConfig.KEY_REFERER);
        String userAgent = configBundle.getString(RequestConfig.KEY_USER_AGENT);

        RequestConfigBuilder builder = new RequestConfigBuilder(url);
        builder.urlArg = urlArg;
        builder.method = method;
        builder.connTimeout = connTimeout;
        builder.readTimeout = readTimeout;
        builder.referer = referer;
        builder.userAgent = userAgent;
        return new RequestConfig(builder);
    }

    //interceptor
    public Interceptor2[] buildInterceptors(){
        // Each call allocates a new array holding a new DefaultInterceptor, so no two callers get
        // the same instance.
        return new Interceptor2[]{
                new DefaultInterceptor()
        };
    }

    @Override
    public Interceptor2[] createInterceptors(Uri input, Map entry)
    {
        // Both arguments are ignored, so every URI gets the same chain.
        return buildInterceptors();
    }



    // 方法序号 1..8 依次为 GET、POST、PUT、DELETE、PATCH、HEAD、OPTIONS、TRACE；返回该方法是否带请求体
    public static boolean allowsBody(int m)
    {
        // Only codes 2, 3 and 5 return true; any code outside 1 to 8 throws NullPointerException
        // instead of returning false.
        if (m == 1)
        {
            return false;
        }
        if (m == 2)
        {
            return true;
        }
        if (m == 3)
        {
            return true;
        }
        if (m == 4)
        {
            return false;
        }
        if (m == 5)
        {
            return true;
        }
        if (m == 6)
        {
            return false;
        }
        if (m == 7)
        {
            return false;
        }
        if (m != 8)
        {
            throw new NullPointerException();
        }
        return false;
    }

    /**
     * For example, 5 gives "PATCH"; any code outside 1 to 8 throws NullPointerException.
     */
    public static String toMethodName(int m)
    {
        if (m == 1)
        {
            return "GET";
        }
        if (m == 2)
        {
            return "POST";
        }
        if (m == 3)
        {
            return "PUT";
        }
        if (m == 4)
        {
            return "DELETE";
        }
        if (m == 5)
        {
            return "PATCH";
        }
        if (m == 6)
        {
            return "HEAD";
        }
        if (m == 7)
        {
            return "OPTIONS";
        }
        if (m != 8)
        {
            throw new NullPointerException();
        }
        return "TRACE";
    }

    /**
     * Same table as toMethodName, but an unknown code such as 0 or 9 yields the four-character
     * string "null" rather than a null reference.
     */
    public static String toMethodNameOrNull(int m)
    {
        if (m == 1)
        {
            return "GET";
        }
        if (m == 2)
        {
            return "POST";
        }
        if (m == 3)
        {
            return "PUT";
        }
        if (m == 4)
        {
            return "DELETE";
        }
        if (m == 5)
        {
            return "PATCH";
        }
        if (m == 6)
        {
            return "HEAD";
        }
        if (m == 7)
        {
            return "OPTIONS";
        }
        if (m == 8)
        {
            return "TRACE";
        }
        return "null";
    }

    /**
     * Matching is exact and case-sensitive, so "get" or " GET" reach the IllegalArgumentException,
     * whose message ends with the given name; null is rejected earlier with NullPointerException.
     */
    public static int fromMethodName(String name)
    {
        if (name == null)
        {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("GET"))
        {
            return 1;
        }
        if (name.equals("POST"))
        {
            return 2;
        }
        if (name.equals("PUT"))
        {
            return 3;
        }
        if (name.equals("DELETE"))
        {
            return 4;
        }
        if (name.equals("PATCH"))
        {
            return 5;
        }
        if (name.equals("HEAD"))
        {
            return 6;
        }
        if (name.equals("OPTIONS"))
        {
            return 7;
        }
        if (name.equals("TRACE"))
        {
            return 8;
        }
        else
        {
            throw new IllegalArgumentException("No enum constant org.jsoup.Connection.Method.".concat(name));
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised color string. The
     * returned value comes from ce.ox and is not applied to background here.
     */
    public static int applyColor(String color, GradientDrawable background
            , Context context, float radius){
        // If parseColor throws, setColor never runs and the drawable keeps its previous fill.
        background.setColor(Color.parseColor(color));
        int dpValue = ce.ox(context, radius);
        return dpValue;
    }
}
