// Stand-in for a Pangle ad SDK class (shipped as f.d.ox.p; SDK not served): the SDK settings of a mediation init, as a ValueSet.
package com.bytedance.sdk.openadsdk.f.d.ox;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class p {
    public final ValueSet values;

    public p(ValueSet values) { this.values = values; }
}
