// Stand-in for XPopup's BasePopupView: a full-window overlay added to the activity's decor view, with a
// shadow, the subclass's own layout (getImplLayoutId), back/outside-touch dismissal and lifecycle.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private View implView;
    private boolean created;
    private Runnable dismissWithRunnable;
    private OnBackPressedCallback backCallback;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        setOnClickListener(v -> { if (popupInfo == null || popupInfo.isDismissOnTouchOutside) dismiss(); });
    }

    @NonNull @Override public Lifecycle getLifecycle() { return lifecycleRegistry; }

    protected int getImplLayoutId() { return 0; }
    protected int getMaxWidth() { return popupInfo == null ? 0 : popupInfo.maxWidth; }
    protected int getMaxHeight() { return popupInfo == null ? 0 : popupInfo.maxHeight; }
    protected int getPopupWidth() { return 0; }
    protected int getPopupHeight() { return 0; }
    /** Where the impl view sits in the window, and its default size. */
    protected FrameLayout.LayoutParams getImplLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
    protected void onCreate() {}
    protected void onShow() {}
    protected void onDismiss() {}
    /**
     * Never called in this stub, while XPopup calls it when the soft keyboard's height changes.
     */
    protected void onKeyboardHeightChange(int height) {}

    public Activity getActivity() { return activityOf(getContext()); }
    public View getPopupImplView() { return implView; }
    public View getPopupContentView() { return implView; }
    public boolean isShow() { return popupStatus != PopupStatus.Dismiss; }
    public boolean isDismiss() { return popupStatus == PopupStatus.Dismiss; }

    static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    private void createImpl() {
        FrameLayout.LayoutParams lp = getImplLayoutParams();
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        if (getPopupHeight() > 0) lp.height = getPopupHeight();
        FrameLayout box = new FrameLayout(getContext()) {
            @Override protected void onMeasure(int w, int h) {
                if (getMaxWidth() > 0) w = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(w), getMaxWidth()), MeasureSpec.getMode(w) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                if (getMaxHeight() > 0) h = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(h), getMaxHeight()), MeasureSpec.getMode(h) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                super.onMeasure(w, h);
            }
        };
        box.setClickable(true);
        implView = getImplLayoutId() == 0 ? new FrameLayout(getContext())
                : LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, false);
        box.addView(implView);
        addView(box, lp);
    }

    /**
     * Showing takes effect at once here with no animation, while XPopup animates the popup in.
     */
    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        Activity activity = getActivity();
        if (implView == null) createImpl();
        popupStatus = PopupStatus.Showing;
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override public void handleOnBackPressed() { if (popupInfo.isDismissOnBackPressed) dismiss(); }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        popupStatus = PopupStatus.Show;
        onShow();
        return this;
    }

    /**
     * Dismissal is immediate here, so the dismissWith runnable runs at once; XPopup first plays
     * its dismiss animation and runs the runnable after it ends.
     */
    public void dismiss() {
        if (popupStatus != PopupStatus.Show) return;
        popupStatus = PopupStatus.Dismissing;
        if (backCallback != null) { backCallback.remove(); backCallback = null; }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (popupInfo.isDestroyOnDismiss) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        Runnable r = dismissWithRunnable;
        dismissWithRunnable = null;
        if (r != null) r.run();
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }
}
