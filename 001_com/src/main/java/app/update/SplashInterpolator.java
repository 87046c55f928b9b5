package app.update;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;

import app.request.HttpGetRequest;
import kotlinx.coroutines.CoroutineScope;

/**
 * getInterpolation forwards to the linear interpolator of Transition. The static factories do not depend on the
 * interpolator.
 */
public final class SplashInterpolator implements Interpolator {
    public float getInterpolation(float f) {
        return Transition.getInterpolator(3, null).getInterpolation(f);
    }

    public static SplashMonitorInfo createSplashMonitorInfo(int errorCode) {
        return new SplashMonitorInfo().setStatus(errorCode);
    }

    /**
     * The scope must still be active (ensureActive) before a new, empty request is returned.
     */
    public static HttpGetRequest createHelper(CoroutineScope scope) {
        kotlinx.coroutines.JobKt.ensureActive(scope.getCoroutineContext());
        return new HttpGetRequest();
    }
}
