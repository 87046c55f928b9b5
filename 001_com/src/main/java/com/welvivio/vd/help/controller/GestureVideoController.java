/*
 * Feeds every touch on the controller through one GestureDetector. A confirmed single tap toggles
 * the controls, a double tap toggles play and pause, and a mostly horizontal drag builds a seek
 * target that is applied only when the finger lifts. Components implementing SlideListener are
 * told the target during the drag and told when it ends.
 */
package com.welvivio.vd.help.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A controller that taps show/hide, double taps play/pause and slides sideways to seek (in portrait
 * only when enabled); components implementing SlideListener show the seek target.
 */
public abstract class GestureVideoController extends BaseVideoController
        implements View.OnTouchListener, GestureDetector.OnDoubleTapListener {
    private final GestureDetector detector;
    private boolean enableInNormal;
    protected boolean canChangePosition = true;
    /**
     * -1 means no slide is in progress; onDown resets it, and the first accepted scroll seeds it
     * from the current position.
     */
    private long slideTarget = -1;

    public GestureVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                slideTarget = -1;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // A width of 0 would divide by zero below; a drag more vertical than horizontal is
                // left to other handlers.
                if (!canChangePosition || controller == null || isLocked() || getWidth() == 0
                        || (!enableInNormal && !isFullScreen()) || Math.abs(dx) < Math.abs(dy)) return false;
                long duration = controller.getDuration();
                if (duration <= 0) return false;
                if (slideTarget < 0) slideTarget = controller.getCurrentPosition();
                // dx is the distance since the previous scroll event and is positive when the
                // finger moves left, so subtracting it moves forward on a rightward drag. The full
                // width spans at most 120000. For example, with width 1000 and duration 600000, a
                // 250-pixel rightward drag adds 30000, clamped to 0..duration.
                slideTarget = Math.max(0, Math.min(duration, slideTarget - (long) (dx / getWidth() * Math.min(duration, 120_000))));
                for (Object c : components) if (c instanceof SlideListener) ((SlideListener) c).onSlide(slideTarget, duration);
                return true;
            }
        });
        detector.setOnDoubleTapListener(this);
        setOnTouchListener(this);
    }

    public void setEnableInNormal(boolean enable) {
        enableInNormal = enable;
    }

    public void setCanChangePosition(boolean canChange) {
        canChangePosition = canChange;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        // Seeking only on ACTION_UP sends one seek per drag instead of one per move event.
        if (event.getAction() == MotionEvent.ACTION_UP && slideTarget >= 0) {
            controller.seekTo(slideTarget);
            for (Object c : components) if (c instanceof SlideListener) ((SlideListener) c).onSlideEnd();
            slideTarget = -1;
        }
        return handled;
    }

    /** A component that shows where a sideways slide will seek to. */
    public interface SlideListener {
        void onSlide(long target, long duration);

        void onSlideEnd();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (isShowing()) hide();
        else show();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Returns true even when the tap is ignored, so the double tap is still consumed.
        if (controller == null || isLocked() || (!enableInNormal && !isFullScreen())) return true;
        if (controller.isPlaying()) controller.pause();
        else controller.start();
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
