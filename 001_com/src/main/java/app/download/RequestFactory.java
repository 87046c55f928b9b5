package app.download;

import zd.z_2;

public final class RequestFactory {

    public static y3.b_2 createBuilder(z_2 coroutineScope) {
        // The result of this call is not used. A new builder is always returned.
        r0.c_2.a(coroutineScope.getCoroutineContext());
        y3.b_2 builder = new y3.b_2();
        return builder;
    }
}
