/*
 * Checks that the given coroutine scope is still active, throwing CancellationException if it was
 * cancelled, and only then returns a new empty BodyRequest.
 */
package app.download;

import kotlinx.coroutines.CoroutineScope;

public final class RequestFactory {

    public static com.drake.net.request.BodyRequest createBuilder(CoroutineScope coroutineScope) {
        kotlinx.coroutines.JobKt.ensureActive(coroutineScope.getCoroutineContext());
        com.drake.net.request.BodyRequest builder = new com.drake.net.request.BodyRequest();
        return builder;
    }
}
