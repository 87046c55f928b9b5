// Stand-in for the Pangle ad SDK's express-render RenderStage (SDK not served): one stage of a render chain.
package com.bytedance.sdk.component.adexpress.render;

public interface RenderStage {
    void release();
}
