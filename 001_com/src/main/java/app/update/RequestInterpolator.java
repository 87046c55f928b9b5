/*
 * Interpolator that delegates to Transition preset 0, plus a helper that tags a request builder
 * with a class reference and then builds the request.
 */
package app.update;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import app.request.HttpGetRequest;
import app.request.RequestTagUtils;

import okhttp3.Request;

import runtime.ClassRef;

public final class RequestInterpolator implements Interpolator {
    public static Request buildTaggedRequest(Class type, Request.Builder builder, HttpGetRequest request) {
        // The class is converted by ClassRef.get and placed on builder before buildRequest runs.
        RequestTagUtils.tag(builder, ClassRef.get(type));
        return request.buildRequest();
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.getInterpolator(0, null).getInterpolation(f);
    }
}
