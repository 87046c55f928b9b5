// Stand-in for drake Net's okhttp3.OkHttpUtils: reads the headers and tags held inside an OkHttp Request.Builder.
package okhttp3;

import java.util.Map;

public class OkHttpUtils {
    public static Headers.Builder headers(Request.Builder builder) {
        return builder.getHeaders$okhttp();
    }

    public static Map<Class<?>, Object> tags(Request.Builder builder) {
        return builder.getTags$okhttp();
    }
}
