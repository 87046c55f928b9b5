package app.download;

import kotlinx.coroutines.CoroutineScope;

public final class RequestFactory {

    public static y3.b_2 createBuilder(z_2 coroutineScope) {
        // The result of this call is not used. A new builder is always returned.
        kotlinx.coroutines.JobKt.ensureActive(coroutineScope.getCoroutineContext());
        y3.b_2 builder = new y3.b_2();
        return builder;
    }
}
