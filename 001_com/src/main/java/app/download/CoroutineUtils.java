package app.download;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineUtils {
    public static y3.b create(z scope) {
        // Only the scope's context is passed on; the scope itself is not kept.
        kotlinx.coroutines.JobKt.ensureActive(scope.getCoroutineContext());
        return new y3.b();
    }
}
