// Stand-in for the Pangle ad SDK's express-render BaseRenderParams (SDK not served): the render timeout and a tracker of success.
package com.bytedance.sdk.component.adexpress.render;

public class BaseRenderParams {
    private final int timeout;
    private final RenderTracker tracker = new RenderTracker();

    public BaseRenderParams(Builder builder) { timeout = builder.timeout; }

    public int getTimeout() { return timeout; }

    public RenderTracker getRenderTracker() { return tracker; }

    public static class RenderTracker {
        public boolean success;

        public void markSuccess() { success = true; }
    }

    public abstract static class Builder {
        public int timeout = 3000;

        public Builder setTimeout(int ms) { timeout = ms; return this; }

        public abstract BaseRenderParams buildParams();
    }
}
