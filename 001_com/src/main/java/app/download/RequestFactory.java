package app.download;

import zd.z_2;

public final class RequestFactory {

    public static com.drake.net.request.BodyRequest createBuilder(z_2 coroutineScope) {
        // The result of this call is not used. A new builder is always returned.
        r0.c_2.a(coroutineScope.getCoroutineContext());
        com.drake.net.request.BodyRequest builder = new com.drake.net.request.BodyRequest();
        return builder;
    }
}
