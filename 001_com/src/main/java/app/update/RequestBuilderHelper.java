package app.update;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import okhttp3.Request;

import app.request.HttpGetRequest;
import app.request.RequestHolder;
import app.request.RequestTagUtils;
import kotlin.jvm.internal.Reflection;

public final class RequestBuilderHelper implements Interpolator {
    public float getInterpolation(float f) {
        return Transition.getInterpolator(0, null).getInterpolation(f);
    }

    /**
     * The builder is tagged with Reflection.typeOf(clazz) first. getRequest must be a RequestHolder, or the
     * cast throws.
     */
    public static Request buildRequest(Class clazz, Request.Builder builder, HttpGetRequest getRequest) {
        RequestTagUtils.attachTag(builder, Reflection.typeOf(clazz));
        return ((RequestHolder) getRequest).buildRequest();
    }
}
