// Stand-in for the Pangle ad SDK's express-render RenderResult (SDK not served): what a finished render reports.
package com.bytedance.sdk.component.adexpress.render;

public class RenderResult {
    public float width, height;
}
