// Stand-in for the Pangle ad SDK's express-render result code (SDK not served), under the name this code gives it: 0 is success.
package com.bytedance.sdk.component.adexpress.render;

public class RefreshLoadCoroutine {
    public int code;
}
