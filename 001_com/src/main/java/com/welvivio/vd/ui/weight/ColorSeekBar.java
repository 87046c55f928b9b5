/*
 * Horizontal color picker: a gradient bar built from colorSeeds and a round thumb whose integer
 * position runs from 0 to maxPosition. onSizeChanged sets up the bar geometry via updateBounds,
 * which also caches one color per position in colorList through colorAt. getCurrentColor reads
 * that cache, and onDraw uses it to paint the thumb. Touches map x to a position through
 * setPosition, which clamps it and, when a listener is set, writes the color to DanmuSettings.
 * barRect and barBitmap are only created in onSizeChanged, so drawing and touch handling need the
 * view to have been sized first.
 */
package com.welvivio.vd.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ArrayRes;

import com.welvivio.vd.R;

import java.util.ArrayList;

import app.danmu.DanmuSettings;

/**
 * Seek bar that picks a color from a gradient of color seeds.
 */
public class ColorSeekBar extends View {

    /**
     * Thumb index, kept within 0..maxPosition by setPosition; 0 is the left end of the bar.
     */
    public int position;
    public int maxPosition;

    /**
     * Gradient stops spread evenly along the bar; both the drawn shader and colorAt use this
     * array, so they agree on the color at each end and at each stop.
     */
    public int[] colorSeeds = new int[]{
            Color.BLACK,
            0xff9900FF,
            Color.BLUE,
            Color.GREEN,
            Color.CYAN,
            Color.RED,
            Color.MAGENTA,
            0xffff6600,
            Color.YELLOW,
            Color.WHITE,
            Color.BLACK
    };


    public int barHeight = 2;
    public int barRadius;
    public int barLength;
    public int barLeft;

    public int thumbHeight;
    public int thumbColor;

    public int pendingColor = -1;

    public float thumbRadius;
    public RectF barRect;
    public boolean dragging;

    /**
     * Declares no methods: a non-null listener only switches on the writes of the current color to
     * DanmuSettings.
     */
    public interface OnColorChangeListener {
    }

    public OnColorChangeListener listener;

    public ArrayList colorList = new ArrayList();

    /**
     * barPaint stays null until updateBounds gives it the gradient shader; the two thumb paints
     * are created here and recolored on every draw.
     */
    public Paint barPaint, thumbShadowPaint = new Paint(), thumbPaint = new Paint();

    public boolean hasSize = false;
    public boolean firstDraw = true;

    public Bitmap barBitmap;
    public Context context;

    public ColorSeekBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);

    }

    public final void fillColorList() {

        // Before the first layout barLength is not positive, so the cache stays empty and
        // getCurrentColor computes colors directly.
        if (barLength < 1) return;

        colorList.clear();

        // Inclusive bound: maxPosition 100 gives 101 entries, indices 0..100, one for every
        // clamped position.
        for (int i = 0; i <= maxPosition; i++) {
            colorList.add(colorAt(i));
        }
    }

    public final int dpToPx(float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5dp at density 2.75 is 13.75,
        // which becomes 14.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * load bar colors
     *
     * @param resId Res ID of the color array. Can be color ints or color strings.
     */
    public final int[] loadColors(@ArrayRes int resId) {

        int[] colors;

        // In the layout editor the entries are parsed as color strings; at runtime TypedArray
        // resolves color resources or literals, and an undefined entry becomes black.
        if (isInEditMode()) {
            String[] sA = context.getResources().getStringArray(resId);
            colors = new int[sA.length];
            for (int i = 0; i < sA.length; i++) {
                colors[i] = Color.parseColor(sA[i]);
            }
        } else {
            TypedArray typedArray = context.getResources().obtainTypedArray(resId);
            colors = new int[typedArray.length()];
            for (int i = 0; i < typedArray.length(); i++) {
                colors[i] = typedArray.getColor(i, Color.BLACK);
            }
            typedArray.recycle();
        }
        return colors;
    }

    public final void updateBounds() {
        // The thumb radius is inset from left, right and top so the thumb at either end fits
        // inside the padding. Example: width 300, no padding and thumbHeight 30 give barLeft 15
        // and barLength 270.
        thumbRadius = thumbHeight / 2.0F;
        int offset = (int) thumbRadius;
        int l = getPaddingLeft();
        int r = getWidth() - getPaddingRight();
        int t = getPaddingTop();

        l += offset;
        r -= offset;
        t += offset;

        barLeft = l;
        barLength = r - l;
        barRect = new RectF(l, t, r, t + barHeight);

        Shader shader = new LinearGradient(0, 0, barRect.width(), 0,
                colorSeeds, null, Shader.TileMode.CLAMP);
        barPaint = new Paint();
        barPaint.setShader(shader);
        barPaint.setAntiAlias(true);

        // Geometry changes alter barLength, so the color cache is rebuilt here.
        fillColorList();
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {

        this.context = context;
        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ColorSeekBar, defStyle, 0);

        // Defaults: positions 0..100 starting at the left end, 5dp bar height and corner radius, a
        // 15dp thumb and a white thumb color.
        maxPosition = a.getInteger(R.styleable.ColorSeekBar_maxPosition, 100);

        position = a.getInteger(R.styleable.ColorSeekBar_defaultPosition, 0);
        barHeight = (int) a.getDimension(R.styleable.ColorSeekBar_barHeight, dpToPx(5));
        barRadius = (int) a.getDimension(R.styleable.ColorSeekBar_barRadius, dpToPx(5));
        thumbHeight = (int) a.getDimension(R.styleable.ColorSeekBar_thumbHeight, dpToPx(15));
        thumbColor = a.getColor(R.styleable.ColorSeekBar_thumbColor, Color.WHITE);

        //have color seeds
        int colorseedsResourceID = a.getResourceId(R.styleable.ColorSeekBar_colorSeeds, 0);
        a.recycle();
        // An id of 0 means the attribute was not set, so the built-in seeds stay.
        if (colorseedsResourceID != 0) {
            colorSeeds = loadColors(colorseedsResourceID);
        }

        setBackgroundColor(Color.TRANSPARENT);
    }

    public final int colorAt(int position) {

        // Normalizes position to 0..1; the multiply and divide by barLength cancel. Position 0 or
        // less gives the first seed, and maxPosition or more gives the last.
        float f = (float) position / maxPosition;
        f = (f * barLength) / barLength;

        if (f <= 0) {
            return colorSeeds[0];
        } else if (f >= 1f) {
            return colorSeeds[colorSeeds.length - 1];
        } else {
            // Scales to seed-index space, then splits into segment i and the fraction within it.
            // Example with 11 seeds and position 25 of 100: 0.25 × 10 = 2.5, so i = 2, and halfway
            // between blue and green gives rgb(0,128,128). f below 1 keeps i + 1 in range.
            f = f * (colorSeeds.length - 1);
            int i = (int) f;
            f = f - i;
            int c0 = colorSeeds[i];
            int c1 = colorSeeds[i + 1];

            int r0 = Color.red(c0);
            int r1 = Color.red(c1);
            int g0 = Color.green(c0);
            int g1 = Color.green(c1);
            int b0 = Color.blue(c0);
            int b1 = Color.blue(c1);

            int re = (int) (r0 + Math.round((r1 - r0) * f));
            int ge = (int) (g0 + Math.round((g1 - g0) * f));
            int be = (int) (b0 + Math.round((b1 - b0) * f));

            // Alpha from the seeds is dropped; the result is always opaque.
            return Color.rgb(re, ge, be);
        }
    }

    public final void setPosition(int position) {
        this.position = position;
        // Clamping to 0..maxPosition also turns a -1 from colorList.indexOf, or a touch left of
        // the bar, into position 0.
        this.position = Math.min(position, maxPosition);
        this.position = Math.max(this.position, 0);
        invalidate();
        if (listener != null) {
            DanmuSettings danmuSettings = DanmuSettings.INSTANCE;
            // Stored as the signed decimal form of the ARGB int; opaque red becomes "-65536".
            danmuSettings.setColor(String.valueOf(getCurrentColor()));
        }
    }

    public int getPosition() {
        return this.position;
    }

    public int getCurrentColor() {
        // The cache is empty until the view is sized, so this computes the color on demand.
        if (position >= colorList.size()) {
            int c = colorAt(position);
            return Color.rgb(Color.red(c), Color.green(c), Color.blue(c));
        } else {
            return (int) colorList.get(this.position);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int c = getCurrentColor();

        // Inverse of the touch mapping: position 50 of 100 on a 270px bar is 135, then barLeft is
        // added.
        float x = (float) position / maxPosition * barLength;

        thumbShadowPaint.setAntiAlias(true);
        thumbShadowPaint.setColor(c);
        //draw bar bitmap cache
        canvas.drawBitmap(barBitmap, 0.0F, 0.0F, null);
        canvas.drawRoundRect(barRect, barRadius, barRadius, barPaint);

        x += barLeft;
        float f1 = barRect.top + barRect.height() / 2;

        // The current-color shadow is drawn first and shows only where it extends past the white
        // ring drawn after it.
        canvas.drawCircle(x, f1, barHeight / 2.0F + 5F, thumbShadowPaint);

        // Color.WHITE is -1 as an int, so the default thumbColor makes the inner thumb take the
        // current color; any other configured color stays fixed.
        int _tc = (thumbColor != -1) ? thumbColor : c;

        //draw thumb
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(Color.WHITE);
        // A white ring 2px wider than the thumb outlines it.
        canvas.drawCircle(x, f1, thumbHeight / 2.0F + 2F, thumbPaint);
        thumbPaint.setColor(_tc);
        canvas.drawCircle(x, f1, thumbHeight / 2.0F, thumbPaint);

        // The starting color is reported only if a listener is set before the first frame;
        // firstDraw is cleared either way.
        if (firstDraw) {
            // give initial color to listener
            if (listener != null) {
                DanmuSettings danmuSettings = DanmuSettings.INSTANCE;
                danmuSettings.setColor(String.valueOf(getCurrentColor()));
            }
            firstDraw = false;
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        // With wrap_content or no limit, the height is the thumb height plus the bar height; an
        // exact height from the parent is kept.
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED) {
            int priferredHeight = thumbHeight + barHeight;
            setMeasuredDimension(widthMeasureSpec, priferredHeight);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //clear bitmap cache
        barBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        barBitmap.eraseColor(Color.TRANSPARENT);

        updateBounds();

        hasSize = true;

        // A pending color is looked up by exact RGB match in colorList; a color not in the cache
        // gives -1, which setPosition clamps to 0.
        if (pendingColor != -1) {
            int c = pendingColor;
            int rgb = Color.rgb(Color.red(c), Color.green(c), Color.blue(c));
            if (hasSize) {
                setPosition(colorList.indexOf(rgb));
            } else {
                pendingColor = c;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar still consumes every event, so its parents never receive the touch.
            return true;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit area is the bar grown by the thumb radius on every side, so a press just
                // off the thin bar still starts a drag.
                if (barRect.left - thumbRadius < x && x < barRect.right + thumbRadius
                        && barRect.top - thumbRadius < y && y < barRect.bottom + thumbRadius) {
                    dragging = true;
                    // Maps x back to a position: x 150 with barLeft 15, barLength 270 and max 100
                    // gives 135 / 270 × 100 = 50. The cast truncates toward zero, and setPosition
                    // clamps the result.
                    setPosition((int) ((x - barLeft) / barLength * maxPosition));
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Stops scrolling parents from taking over horizontal drags; this is requested on
                // every move, even when the press missed the bar.
                getParent().requestDisallowInterceptTouchEvent(true);

                if (dragging) {
                    setPosition((int) ((x - barLeft) / barLength * maxPosition));
                }

                if (listener != null && dragging) {
                    DanmuSettings danmuSettings = DanmuSettings.INSTANCE;
                    danmuSettings.setColor(String.valueOf(getCurrentColor()));
                }

                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
        }

        return true;
    }

    public void setColorSeeds(@ArrayRes int resId) {
        setColorSeeds(loadColors(resId));
    }

    public void setColorSeeds(int[] colorSeeds) {
        this.colorSeeds = colorSeeds;
        // New seeds need a new shader and color cache, both of which updateBounds rebuilds.
        updateBounds();
        invalidate();
        if (listener != null) {
            DanmuSettings danmuSettings = DanmuSettings.INSTANCE;
            danmuSettings.setColor(String.valueOf(getCurrentColor()));
        }
    }

    public void setMaxPosition(int maxPosition) {
        this.maxPosition = maxPosition;
        invalidate();
        // The cache is rebuilt to maxPosition + 1 entries; position keeps its current value.
        fillColorList();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }
}
