// Stand-in for the Pangle ad SDK's express-render RenderCallback (SDK not served): the end of a render chain.
package com.bytedance.sdk.component.adexpress.render;

public interface RenderCallback {
    void onRenderSuccess(Object renderer, RenderResult result);
    void onRenderFail(int code);
}
