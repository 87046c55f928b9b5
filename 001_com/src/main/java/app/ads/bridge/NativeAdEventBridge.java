/*
 * Logs native ad exposure and click callbacks and relays each one to the Caller held by a shared
 * AdContext, using a distinct request code and no payload.
 */
package app.ads.bridge;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventBridge implements NativeADEventListener {
    public final AdContext session;

    public NativeAdEventBridge(AdContext session) {
        this.session = session;
    }

    // Forwards the exposure event to the caller.
    @Override
    public final void onADExposed() {
        AdLog.log("onADExposed");
        // The caller is read fresh on each event; while none is set, the event is only logged.
        Caller caller = session.caller;
        if (caller != null) caller.call(60009, null, Void.class);
    }

    // Forwards the click event to the caller.
    @Override
    public final void onADClicked() {
        AdLog.log("onADClicked");
        Caller caller = session.caller;
        if (caller != null) caller.call(60004, null, Void.class);
    }

    /**
     * Status changes and errors are ignored.
     */
    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onADError(AdError adError) {
    }
}
