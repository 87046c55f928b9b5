// Stand-in for a Pangle ad SDK class (shipped as f.d.d.ig; SDK not served): the activity ad
// bridge, a kk that takes a view listener.
package com.bytedance.sdk.openadsdk.f.d.d;

public abstract class ig extends kk {
    public abstract void dq(com.bytedance.sdk.openadsdk.k.dq.d.dq.dq listener);
}
