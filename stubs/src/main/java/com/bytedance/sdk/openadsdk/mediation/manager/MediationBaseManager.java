// Stand-in for the Pangle ad SDK's mediation manager of a loaded ad (SDK not served): ready once
// loaded, and the ecpm info once shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final String slotId;
    public boolean shown;

    public MediationBaseManager(String slotId) { this.slotId = slotId; }

    public boolean isReady() { return true; }

    public MediationAdEcpmInfo getShowEcpm() { return shown ? new MediationAdEcpmInfo(slotId) : null; }
}
