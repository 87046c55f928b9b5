// Stand-in for the Pangle ad SDK's MediationAdEcpmInfo (SDK not served): who served the shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String slotId;

    public MediationAdEcpmInfo(String slotId) { this.slotId = slotId; }

    public String getEcpm() { return "0"; }
    public String getSdkName() { return "plain"; }
    public String getSlotId() { return slotId; }
}
