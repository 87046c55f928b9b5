package app.download;

import zd.z;

public final class CoroutineUtils {
    public static y3.b create(z scope) {
        // Only the scope's context is passed on; the scope itself is not kept.
        r0.c.a(scope.getCoroutineContext());
        return new y3.b();
    }
}
