// Stand-in for the Pangle ad SDK's express-render result callback (SDK not served), under the name this code gives it.
package com.bytedance.sdk.component.adexpress.render;

public interface ResultCallback {
    void onResult(RefreshLoadCoroutine result);
}
