package app.cling;

import android.view.View;

import com.welvivio.vd.ui.activity.ClingActivity;

/**
 * 投屏弹窗 click listener：castPopup 未初始化，点击即抛出异常。
 */
public final class CastPopupClickListener implements View.OnClickListener {
    public final ClingActivity activity;

    public CastPopupClickListener(ClingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // onClick never completes normally, so nothing after this call runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("castPopup");
        throw null;
    }
}
