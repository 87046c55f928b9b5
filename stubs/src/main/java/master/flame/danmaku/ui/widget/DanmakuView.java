// Stand-in for DanmakuFlameMaster's DanmakuView (library not served): a View that keeps the danmaku
// items it is given (parsed at prepare, or added) and draws those whose time has come, scrolling
// right to left (type 1) or fixed at top (5) or bottom (4), on its own clock that starts, pauses,
// resumes and seeks. Settings and filters come from the DanmakuContext.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private static final long DURATION = 4000;
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext config = DanmakuContext.create();
    private boolean prepared, paused = true, shown = true;
    private long resumedAt;

    public DanmakuView(Context context) { super(context); }

    public DanmakuView(Context context, AttributeSet attrs) { super(context, attrs); }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void enableDanmakuDrawingCache(boolean enable) { setLayerType(enable ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null); }

    public void setCallback(DrawHandler.Callback callback) { this.callback = callback; }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        items.clear();
        items.addAll(parser.setConfig(config).parse());
        prepared = true;
        post(() -> { if (callback != null) callback.prepared(); });
    }

    public boolean isPrepared() { return prepared; }

    public boolean isPaused() { return paused; }

    public void addDanmaku(BaseDanmaku item) {
        if (item == null) return;
        items.add(item);
        invalidate();
    }

    /**
     * Here scrollSpeedFactor speeds up the whole clock, so at 2 an item's time comes and passes
     * twice as fast; in DanmakuFlameMaster the factor stretches only the scroll duration and
     * leaves the timer alone.
     */
    public long getCurrentTime() {
        return paused ? timer.currMillisecond
                : timer.currMillisecond + (long) ((SystemClock.uptimeMillis() - resumedAt) * config.scrollSpeedFactor);
    }

    public void seekTo(Long ms) {
        timer.update(ms);
        resumedAt = SystemClock.uptimeMillis();
        invalidate();
    }

    public void start() { start(0); }

    public void start(long position) {
        prepared = true;
        seekTo(position);
        resume();
    }

    public void resume() {
        if (!prepared || !paused) return;
        resumedAt = SystemClock.uptimeMillis();
        paused = false;
        invalidate();
    }

    public void pause() {
        if (paused) return;
        timer.update(getCurrentTime());
        paused = true;
    }

    public void stop() {
        pause();
        timer.update(0);
    }

    public void release() {
        stop();
        items.clear();
        prepared = false;
    }

    public void show() { shown = true; invalidate(); }

    public void hide() { shown = false; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!shown || !prepared) return;
        long now = getCurrentTime();
        if (callback != null) callback.updateTimer(timer);
        // Rows are handed out in turn by draw order, h/60 of them, with no check for overlap, and
        // line limits, overlap settings, merging, stroke style, shadow and border colors go
        // unused; DanmakuFlameMaster lays items out by these settings.
        int w = getWidth(), h = getHeight(), line = 0, lines = Math.max(1, h / 60);
        for (int i = 0; i < items.size(); i++) {
            BaseDanmaku d = items.get(i);
            long age = now - d.getTime();
            if (age < 0 || age > DURATION || !config.visible(d.getType())) continue;
            if (config.mDanmakuFilters.filter(d, i, timer, config)) continue;
            paint.setTextSize(d.textSize * config.scaleTextSize * getResources().getDisplayMetrics().density);
            paint.setColor(d.textColor);
            paint.setAlpha(config.transparency);
            String text = String.valueOf(d.text);
            float tw = paint.measureText(text);
            float y = paint.getTextSize() * (1 + line++ % lines);
            float x = d.getType() == BaseDanmaku.TYPE_SCROLL_RL ? w - age * (w + tw) / DURATION : (w - tw) / 2;
            if (d.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) y = h - y + paint.getTextSize();
            canvas.drawText(text, x, y, paint);
        }
        if (!paused) postInvalidateOnAnimation();
    }
}
