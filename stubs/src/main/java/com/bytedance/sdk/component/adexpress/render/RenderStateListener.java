// Stand-in for the Pangle ad SDK's express-render RenderStateListener (SDK not served).
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;

public interface RenderStateListener {
    void onSuccess(View view, RenderResult result);
    void onFail(int code, String msg);
}
