// Stand-in for the Pangle ad SDK's AdSlot (SDK not served): what a load asks for.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

public class AdSlot {
    private String codeId;
    private int imgWidth, imgHeight, adCount = 1, orientation;
    private float expressWidth, expressHeight;
    private IMediationAdSlot mediationAdSlot;

    public String getCodeId() { return codeId; }
    public int getImgAcceptedWidth() { return imgWidth; }
    public int getImgAcceptedHeight() { return imgHeight; }
    public float getExpressViewAcceptedWidth() { return expressWidth; }
    public float getExpressViewAcceptedHeight() { return expressHeight; }
    public int getAdCount() { return adCount; }
    public int getOrientation() { return orientation; }
    public IMediationAdSlot getMediationAdSlot() { return mediationAdSlot; }

    public static class Builder {
        private final AdSlot s = new AdSlot();
        public Builder setCodeId(String v) { s.codeId = v; return this; }
        public Builder setImageAcceptedSize(int w, int h) { s.imgWidth = w; s.imgHeight = h; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { s.expressWidth = w; s.expressHeight = h; return this; }
        public Builder setAdCount(int v) { s.adCount = v; return this; }
        public Builder setOrientation(int v) { s.orientation = v; return this; }
        public Builder setMediationAdSlot(IMediationAdSlot v) { s.mediationAdSlot = v; return this; }
        public AdSlot build() { return s; }
    }
}
