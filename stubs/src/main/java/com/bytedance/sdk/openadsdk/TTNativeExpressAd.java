// Stand-in for the Pangle ad SDK's TTNativeExpressAd (SDK not served): render() makes the plain ad
// view and reports it rendered, then shown once it is on screen; clicks report onAdClicked and the
// "×" goes to the dislike callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private final Context context;
    private final String slotId;
    private View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) { listener = l; }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback c) { dislike = c; }

    public void setDownloadListener(TTAppDownloadListener l) {}

    /**
     * Fixed at 3 here, while the SDK returns the type of the ad it loaded.
     */
    public int getInteractionType() { return 3; }

    public View getExpressAdView() { return view; }

    public void render() {
        view = PlainAd.view(context, slotId,
                () -> { if (listener != null) listener.onAdClicked(view, 3); },
                () -> { if (dislike != null) { dislike.onShow(); dislike.onSelected(0, "关闭", false); } });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) listener.onAdShow(v, 3);
            }

            public void onViewDetachedFromWindow(View v) {}
        });
        // Reports width -1 and height -2 rather than the rendered size the SDK gives.
        PlainAd.post(() -> { if (listener != null) listener.onRenderSuccess(view, -1, -2); });
    }

    public void destroy() { listener = null; dislike = null; }
}
