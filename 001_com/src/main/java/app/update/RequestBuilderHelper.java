package app.update;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import okhttp3.Request;

import app.request.HttpGetRequest;
import app.request.RequestHolder;
import app.request.RequestTagUtils;
import qd.e0;

public final class RequestBuilderHelper implements Interpolator {
    public float getInterpolation(float f) {
        return Transition.a(f);
    }

    /**
     * The builder is tagged with e0.b(clazz) first. getRequest must be a RequestHolder, or the
     * cast throws.
     */
    public static Request buildRequest(Class clazz, Request.Builder builder, HttpGetRequest getRequest) {
        RequestTagUtils.attachTag(builder, e0.b(clazz));
        return ((RequestHolder) getRequest).buildRequest();
    }
}
