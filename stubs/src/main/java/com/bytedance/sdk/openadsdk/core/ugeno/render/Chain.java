// Stand-in for the Pangle ad SDK's render chain (SDK not served): the stages a render passes
// through, whether one has handled it, and the callback at its end.
package com.bytedance.sdk.openadsdk.core.ugeno.render;

import com.bytedance.sdk.component.adexpress.render.RenderCallback;
import com.bytedance.sdk.component.adexpress.render.RenderStage;

public interface Chain {
    boolean isHandled();
    void setHandled(boolean handled);
    RenderCallback getRenderCallback();
    boolean hasNext(RenderStage stage);
    void proceed(RenderStage stage);
}
