// Stand-in for the Pangle ad SDK's express-render RenderListener (SDK not served): the listener a renderer reports to.
package com.bytedance.sdk.component.adexpress.render;

public interface RenderListener {}
