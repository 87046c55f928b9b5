// Stand-in for a Pangle ad SDK class (shipped as mediation.init.dq.d.dq.ox; SDK not served): the init config of a mediation adapter, as a ValueSet.
package com.bytedance.sdk.openadsdk.mediation.init.dq.d.dq;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class ox {
    public final ValueSet values;

    public ox(ValueSet values) { this.values = values; }
}
