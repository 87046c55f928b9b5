/*
 * Shows a seek bar that runs vertically, with the maximum at the top, by letting the horizontal
 * superclass measure, size and draw with width and height swapped and then rotating the canvas.
 * Touch handling sets progress from the vertical position itself and reports start and stop of
 * tracking to the listener kept in changeListener.
 */
package com.welvivio.core.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class LVerticalSeekBar extends AppCompatSeekBar {

    public OnSeekBarChangeListener changeListener;

    public LVerticalSeekBar(Context context) {
        super(context);
    }


    public LVerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LVerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas c) {
        // Rotating by -90 degrees and then shifting by the view height maps the superclass's
        // left-to-right drawing onto bottom-to-top.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped and swaps the result back, so the superclass's long axis
        // becomes this view's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes height as width so the superclass sizes its track along the vertical length.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        // The listener is kept locally for the start and stop tracking callbacks invoked from
        // onTouchEvent below, and passed to the superclass for progress-changed callbacks.
        this.changeListener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
    }

    /**
     * 必须重写该方法，否则无法拖动。
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            // A press alone does not change progress; only movement does.
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                if (changeListener != null)
                    changeListener.onStartTrackingTouch(this);
                break;
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                int i = 0;
                // The top edge gives max and the bottom gives 0; with max 100, height 400 and y
                // 100, progress is 100 - 25 = 75.
                i = getMax() - (int) (getMax() * event.getY() / getHeight());
                setProgress(i);
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (changeListener != null)
                    changeListener.onStopTrackingTouch(this);
                setPressed(false);
                break;
        }
        return true;
    }

}
