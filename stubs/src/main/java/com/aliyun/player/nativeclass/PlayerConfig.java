// Stand-in for Aliyun player's PlayerConfig (AliyunPlayer SDK, not served): user agent, referrer, headers.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public String mUserAgent;
    public String mReferrer;
    private String[] customHeaders = new String[0];

    public void setCustomHeaders(String[] headers) { customHeaders = headers; }

    public String[] getCustomHeaders() { return customHeaders; }
}
