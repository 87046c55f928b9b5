/*
 * Wraps an AdError so a holder of a generic Bridge can ask for its code or message by a numeric
 * request type. It exposes no value set.
 */
package app.ads.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.comm.util.AdError;

public final class AdErrorBridge implements Bridge {
    public AdError error;

    public AdErrorBridge(AdError error) {
        this.error = error;
    }

    // 40005 returns the error code, 40006 the error message.
    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
        if (type == 40005) {
            AdError error = this.error;
            // A missing error reports code 0 instead of failing.
            return (T) Integer.valueOf(error != null ? error.getErrorCode() : 0);
        }
        if (type == 40006) {
            AdError error = this.error;
            return (T) (error != null ? error.getErrorMsg() : "");
        }
        // Any other request type returns null.
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
