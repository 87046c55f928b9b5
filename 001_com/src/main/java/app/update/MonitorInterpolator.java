/*
 * Holds two static helpers and an interpolator that delegates to constraintlayout's Transition
 * preset 3.
 */
package app.update;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import app.request.HttpGetRequest;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class MonitorInterpolator implements Interpolator {
    public static SplashMonitorInfo createMonitorInfo(int status) {
        return new SplashMonitorInfo().setStatus(status);
    }

    public static HttpGetRequest createRequest(CoroutineScope scope) {
        // ensureActive throws CancellationException when the scope's job is no longer active, so a
        // cancelled scope never gets a new request.
        JobKt.ensureActive(scope.getCoroutineContext());
        return new HttpGetRequest();
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.getInterpolator(3, null).getInterpolation(f);
    }
}
