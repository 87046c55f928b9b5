// Stand-in for the Pangle ad SDK's MediationAdSlot (SDK not served): the mediation options of a slot.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot implements IMediationAdSlot {
    private boolean muted;

    public boolean isMuted() { return muted; }

    public static class Builder {
        private final MediationAdSlot s = new MediationAdSlot();
        public Builder setMuted(boolean v) { s.muted = v; return this; }
        public MediationAdSlot build() { return s; }
    }
}
