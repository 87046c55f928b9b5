/*
 * Checks the scope's coroutine job is still active, throwing if it is cancelled, then returns a
 * new BodyRequest.
 */
package app.download;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineUtils {
    public static com.drake.net.request.BodyRequest create(CoroutineScope scope) {
        kotlinx.coroutines.JobKt.ensureActive(scope.getCoroutineContext());
        return new com.drake.net.request.BodyRequest();
    }
}
