// Stand-in for the Pangle ad SDK's TTAdConfig (SDK not served): the init settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String appId, appName;
    public boolean useMediation, debug, supportMultiProcess;
    public int themeStatus;
    public TTCustomController customController;

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();
        public Builder appId(String v) { c.appId = v; return this; }
        public Builder appName(String v) { c.appName = v; return this; }
        public Builder useMediation(boolean v) { c.useMediation = v; return this; }
        public Builder debug(boolean v) { c.debug = v; return this; }
        public Builder themeStatus(int v) { c.themeStatus = v; return this; }
        public Builder supportMultiProcess(boolean v) { c.supportMultiProcess = v; return this; }
        public Builder customController(TTCustomController v) { c.customController = v; return this; }
        public TTAdConfig build() { return c; }
    }
}
