/*
 * Turns the touch events of a zoomable view into panning and flings, applied through the
 * ZoomAttacher reached via the listener, while a ScaleGestureDetector forwards pinch factors to
 * the same listener. onTouchEvent must get every event of a gesture in order. A down starts a
 * VelocityTracker and records the start point. Moves pan the attacher's matrix once past touch
 * slop and decide whether the parent may intercept. An up may start a fling, and cancel drops all
 * tracking. The listener must be a ZoomAttacher.GestureCallback, because both the scale callback
 * and the touch code cast it to that type.
 */
package app.gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class GestureHandler {

    /**
     * Id of the pointer being followed, -1 while no gesture is active; it is reset on up and on
     * cancel.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Recomputed at the end of every event with findPointerIndex, so it can be -1 when the pointer
     * is absent, which is why each getX/getY on it falls back to the default pointer.
     */
    public int activePointerIndex = 0;

    public final ScaleGestureDetector scaleDetector;

    public GestureListener listener;

    /**
     * Created on down and recycled on up or cancel, so it is null between gestures.
     */
    public VelocityTracker velocityTracker;

    public float lastTouchX;

    public float lastTouchY;

    /**
     * Becomes true once movement passes touch slop; only a new down resets it.
     */
    public boolean isDragging;

    /**
     * System minimum fling speed in pixels per second, compared against the tracker's velocities
     * on up.
     */
    public final float minimumVelocity;

    public final float touchSlop;

    public GestureHandler(Context context, GestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minimumVelocity = (float) configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public final boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // A NaN or infinite factor is not passed on, and false tells the detector the
                // event was not handled.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                // Negative factors are dropped but still reported as handled.
                if (scaleFactor >= 0.0f) {
                    ((ZoomAttacher.GestureCallback) GestureHandler.this.listener).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public final boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public final void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        float x;
        float y;
        int pointerId;
        // The low byte is the action code: 0 down, 1 up, 2 move, 3 cancel, 6 a non-primary pointer
        // up.
        int action = motionEvent.getAction() & 255;
        if (action != 0) {
            int i = 0;
            if (action == 1) {
                this.activePointerId = -1;
                // A fling is considered only when a drag was under way; a tap-up just releases the
                // tracker.
                if (this.isDragging && this.velocityTracker != null) {
                    try {
                        x = motionEvent.getX(this.activePointerIndex);
                    } catch (Exception unused) {
                        x = motionEvent.getX();
                    }
                    this.lastTouchX = x;
                    try {
                        y = motionEvent.getY(this.activePointerIndex);
                    } catch (Exception unused2) {
                        y = motionEvent.getY();
                    }
                    this.lastTouchY = y;
                    this.velocityTracker.addMovement(motionEvent);
                    // Units of 1000 give pixels per second, the same unit as minimumVelocity.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    // The faster axis decides, e.g. velocities (-300, 1200) with a minimum of 150
                    // start a fling because 1200 >= 150.
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minimumVelocity) {
                        ZoomAttacher attacher = ((ZoomAttacher.GestureCallback) this.listener).attacher;
                        attacher.flingRunnable = attacher.new FlingRunnable(attacher.view.getContext());
                        ZoomAttacher.FlingRunnable flingRunnable = attacher.flingRunnable;
                        View view = attacher.view;
                        int viewWidth = view.getWidth() - view.getPaddingStart() - view.getPaddingEnd();
                        View view2 = attacher.view;
                        int viewHeight = view2.getHeight() - view2.getPaddingTop() - view2.getPaddingBottom();
                        // Negated because the scroller moves the content offset, which runs
                        // opposite to the finger.
                        int velocityX = (int) -xVelocity;
                        int velocityY = (int) -yVelocity;
                        // fling bounds come from the displayed content rect
                        RectF rect = attacher.getDisplayRect();
                        if (rect != null) {
                            // The start offset is the hidden part left of the view, e.g. rect.left
                            // -300 in content 2000 wide and a 1000-wide view gives startX 300 and
                            // range 0..1000.
                            int startX = Math.round(-rect.left);
                            int minX;
                            int maxX;
                            if (viewWidth < rect.width()) {
                                minX = 0;
                                maxX = Math.round(rect.width() - viewWidth);
                            } else {
                                minX = startX;
                                maxX = startX;
                            }
                            int startY = Math.round(-rect.top);
                            int minY;
                            int maxY;
                            if (viewHeight < rect.height()) {
                                minY = 0;
                                maxY = Math.round(rect.height() - viewHeight);
                            } else {
                                minY = startY;
                                maxY = startY;
                            }
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            // The scroller is started unless the start equals the maximum on both
                            // axes.
                            if (startX != maxX || startY != maxY) {
                                flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // The runnable is posted even when no rect was found or the fling was
                        // skipped.
                        attacher.view.post(attacher.flingRunnable);
                    }
                }
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            } else if (action == 2) {
                try {
                    x = motionEvent.getX(this.activePointerIndex);
                } catch (Exception unused3) {
                    x = motionEvent.getX();
                }
                try {
                    y = motionEvent.getY(this.activePointerIndex);
                } catch (Exception unused4) {
                    y = motionEvent.getY();
                }
                float dx = x - this.lastTouchX;
                float dy = y - this.lastTouchY;
                if (!this.isDragging) {
                    // Slop is checked on straight-line distance, e.g. dx 3 and dy 4 give 5 against
                    // touchSlop. Since lastTouch is not updated before this, the distance counts
                    // from the down point.
                    this.isDragging = Math.sqrt((double) ((dx * dx) + (dy * dy))) >= ((double) this.touchSlop);
                }
                if (this.isDragging) {
                    ZoomAttacher attacher = ((ZoomAttacher.GestureCallback) this.listener).attacher;
                    // Panning is suppressed while a pinch is in progress, so the two gestures
                    // don't fight over the matrix.
                    if (!attacher.gestureHandler.scaleDetector.isInProgress()) {
                        attacher.transformMatrix.postTranslate(dx, dy);
                        attacher.applyMatrix();
                        // These flags are set only while zoomed away from scale 1 and with the
                        // vertical edge state at 0 or 1, and they gate the parent hand-off below.
                        attacher.zoomedAtTop = attacher.verticalScrollEdge == 0 && attacher.getScale() != 1.0f;
                        attacher.zoomedAtBottom = attacher.verticalScrollEdge == 1 && attacher.getScale() != 1.0f;
                        if (attacher.horizontalScrollEdge == 0) {
                            attacher.getScale();
                        }
                        if (attacher.horizontalScrollEdge == 1) {
                            attacher.getScale();
                        }
                        // decide whether the parent may take over the drag at the edges
                        ViewParent parent = attacher.view.getParent();
                        if (parent != null) {
                            // When parent interception is allowed and no pinch or block is active,
                            // the parent gets the events back only in the edge and direction cases
                            // below, and nothing is requested otherwise.
                            if (attacher.allowParentIntercept && !attacher.gestureHandler.scaleDetector.isInProgress() && !attacher.blockParentIntercept) {
                                int horizontalEdge = attacher.horizontalScrollEdge;
                                // Horizontal hand-off: edge state 2 with edge interception off, or
                                // edge 0 with dx >= 0 or edge 1 with dx <= 0, both needing
                                // horizontal interception allowed.
                                if (horizontalEdge == 2 && !attacher.edgeInterceptEnabled
                                        || horizontalEdge == 0 && dx >= 0.0f && attacher.allowHorizontalIntercept
                                        || horizontalEdge == 1 && dx <= -0.0f && attacher.allowHorizontalIntercept) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                } else {
                                    int verticalEdge = attacher.verticalScrollEdge;
                                    // Vertical hand-off: edge 2, or the zoomed top or bottom flag
                                    // with a matching dy sign, each needing vertical interception
                                    // allowed.
                                    if (verticalEdge == 2 && attacher.allowVerticalIntercept
                                            || attacher.zoomedAtTop && dy > 0.0f && attacher.allowVerticalIntercept
                                            || attacher.zoomedAtBottom && dy < 0.0f && attacher.allowVerticalIntercept) {
                                        parent.requestDisallowInterceptTouchEvent(false);
                                    } else if (attacher.edgeInterceptEnabled
                                            && (verticalEdge == 0 && dy > 0.0f && attacher.allowVerticalIntercept
                                            || verticalEdge == 1 && dy < 0.0f && attacher.allowVerticalIntercept)) {
                                        parent.requestDisallowInterceptTouchEvent(false);
                                    }
                                }
                            } else {
                                // Otherwise the view usually keeps the events. The parent is
                                // released only at edge 2 with both flags on, or at edge 0 or 1
                                // with both flags off.
                                int horizontalEdge = attacher.horizontalScrollEdge;
                                if (horizontalEdge == 2 && attacher.edgeInterceptEnabled && attacher.allowHorizontalIntercept) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                } else if (horizontalEdge != 1 && horizontalEdge != 0 || attacher.edgeInterceptEnabled || attacher.allowHorizontalIntercept) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        }
                    }
                    // lastTouch moves only while dragging, so each later delta is measured from
                    // the previous move.
                    this.lastTouchX = x;
                    this.lastTouchY = y;
                    VelocityTracker velocityTracker2 = this.velocityTracker;
                    if (velocityTracker2 != null) {
                        // Moves are added to the tracker only after slop is passed, so the fling
                        // velocity reflects the drag itself.
                        velocityTracker2.addMovement(motionEvent);
                    }
                }
            } else if (action != 3) {
                if (action == 6) {
                    // Bits 8 to 15 of the action hold the index of the pointer that went up.
                    int pointerIndex = (motionEvent.getAction() & 65280) >> 8;
                    if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                        // If the followed pointer lifted, tracking moves to index 1 when it was
                        // index 0, else to index 0, and that pointer's position becomes the new
                        // reference so the next delta doesn't jump.
                        if (pointerIndex == 0) {
                            i = 1;
                        }
                        this.activePointerId = motionEvent.getPointerId(i);
                        this.lastTouchX = motionEvent.getX(i);
                        this.lastTouchY = motionEvent.getY(i);
                    }
                }
            } else {
                this.activePointerId = -1;
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            // A new gesture follows the first pointer and starts velocity tracking from this
            // event.
            this.activePointerId = motionEvent.getPointerId(0);
            this.velocityTracker = VelocityTracker.obtain();
            VelocityTracker velocityTracker4 = this.velocityTracker;
            if (velocityTracker4 != null) {
                velocityTracker4.addMovement(motionEvent);
            }
            try {
                x = motionEvent.getX(this.activePointerIndex);
            } catch (Exception unused5) {
                x = motionEvent.getX();
            }
            this.lastTouchX = x;
            try {
                y = motionEvent.getY(this.activePointerIndex);
            } catch (Exception unused6) {
                y = motionEvent.getY();
            }
            this.lastTouchY = y;
            // The drag state is cleared so a new gesture must pass slop again before it pans.
            this.isDragging = false;
        }
        int activeId = this.activePointerId;
        // With no active pointer, id 0 is looked up instead, so the next event still has an index
        // to read.
        if (activeId == -1) {
            pointerId = 0;
        } else {
            pointerId = activeId;
        }
        this.activePointerIndex = motionEvent.findPointerIndex(pointerId);
    }
}
