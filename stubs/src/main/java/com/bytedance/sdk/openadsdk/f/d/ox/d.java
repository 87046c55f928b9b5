// Stand-in for a Pangle ad SDK class (shipped as f.d.ox.d; SDK not served): the ad slot data of a
// mediation load, read from its ValueSet under the keys AdDataWrapper.buildValues writes.
package com.bytedance.sdk.openadsdk.f.d.ox;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public class d {
    private final ValueSet v;

    public d(ValueSet values) { v = values != null ? values : MediationValueSetBuilder.EMPTY; }

    public String p() { return v.stringValue(260001); }
    public String s() { return v.stringValue(260002); }
    public String iw() { return v.stringValue(260003); }
    public String mn() { return v.stringValue(260004); }
    public float ia() { return (float) v.doubleValue(260005); }
    public int kk() { return v.intValue(260006); }
    public int o() { return v.intValue(260007); }
    public boolean no() { return v.booleanValue(260008); }
    public boolean ig() { return v.booleanValue(260009); }
    public float mp() { return (float) v.doubleValue(260010); }
    public float q() { return (float) v.doubleValue(260011); }
    public int jy() { return v.intValue(2600012); }
    public String f() { return v.stringValue(260013); }
    public String fw() { return v.stringValue(260014); }
    public int cd() { return v.intValue(260015); }
    public int gh() { return v.intValue(260016); }
    public Object r() { return v.objectValue(260017, Object.class); }
    public int i() { return v.intValue(260018); }
    public String le() { return v.stringValue(260019); }
    public int k() { return v.intValue(260020); }
    public String wp() { return v.stringValue(260021); }
    public String e() { return v.stringValue(260022); }
    public Object kx() { return v.objectValue(260023, Object.class); }
    public String h() { return v.stringValue(260024); }
    public int ji() { return v.intValue(260025); }
}
