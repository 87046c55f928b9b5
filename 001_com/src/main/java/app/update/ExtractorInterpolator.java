/*
 * One stateless class implements three unrelated callbacks. As an interpolator, it delegates to
 * constraintlayout's Transition preset 1. As an InterceptorFactory, it returns a new array with
 * one BasicInterceptor for any input. As a Loader.Event, it forwards the call to the listener's
 * onEvent. applyContext copies a context element and a tag onto a request.
 */
package app.update;

import android.net.Uri;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import app.request.HttpGetRequest;

import contexts.ExecutionContext;
import coroutines.ContextElement;
import formats.BasicInterceptor;
import loading.Loader;
import media.Interceptor2;
import media.InterceptorFactory;
import playback.PlayerHost;

import java.util.Map;

public final class ExtractorInterpolator implements Interpolator, Loader.Event, InterceptorFactory {
    public static void applyContext(ExecutionContext context, ContextElement.Key key, HttpGetRequest request, Object tag) {
        // Whatever context.get returns for the key, including null, is stored on the request.
        request.setContextElement(context.get(key));
        request.setTag(tag);
    }

    @Override // media.InterceptorFactory
    public final Interceptor2[] getExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    public Interceptor2[] createExtractors() {
        return new Interceptor2[]{new BasicInterceptor()};
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.getInterpolator(1, null).getInterpolation(f);
    }

    @Override // loading.Loader.Event
    public final void invoke(Object obj) {
        ((PlayerHost.Listener) obj).onEvent();
    }
}
