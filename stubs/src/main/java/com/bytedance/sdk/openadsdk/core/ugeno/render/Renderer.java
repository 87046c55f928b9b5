// Stand-in for the Pangle ad SDK's express renderer (SDK not served): what RenderTimeoutController drives.
package com.bytedance.sdk.openadsdk.core.ugeno.render;

import com.bytedance.sdk.component.adexpress.render.RenderListener;
import com.bytedance.sdk.component.adexpress.render.RenderStateListener;

public interface Renderer {
    void setRenderListener(RenderListener listener);
    void setInteractionListener(RenderStateListener listener);
    void setTimedOut(boolean timedOut);
}
