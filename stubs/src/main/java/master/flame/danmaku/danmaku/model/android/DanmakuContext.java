// Stand-in for DanmakuFlameMaster's DanmakuContext (library not served): the display settings (visibility by
// type, transparency, text scale, speed, stroke, line and screen limits, overlap, merging), the
// item factory and the registered filters.
package master.flame.danmaku.danmaku.model.android;

import java.util.Map;

import master.flame.danmaku.controller.DanmakuFilters;

public class DanmakuContext {
    public boolean FTDanmakuVisibility = true, FBDanmakuVisibility = true, R2LDanmakuVisibility = true;
    public boolean duplicateMergingEnabled;
    public int transparency = 255;
    public float scaleTextSize = 1f, scrollSpeedFactor = 1f;
    public int danmakuStyle;
    public float[] danmakuStyleValues;
    public int maximumVisibleSizeInScreen = -1;
    public Map<Integer, Integer> maximumLines;
    public Map<Integer, Boolean> overlapping;
    public byte updateMethod;
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public final DanmakuFilters mDanmakuFilters = new DanmakuFilters();

    public static DanmakuContext create() { return new DanmakuContext(); }

    public DanmakuContext setFTDanmakuVisibility(boolean v) { FTDanmakuVisibility = v; return this; }
    public DanmakuContext setFBDanmakuVisibility(boolean v) { FBDanmakuVisibility = v; return this; }
    public DanmakuContext setR2LDanmakuVisibility(boolean v) { R2LDanmakuVisibility = v; return this; }
    public DanmakuContext setDuplicateMergingEnabled(boolean v) { duplicateMergingEnabled = v; return this; }
    public DanmakuContext setDanmakuTransparency(float p) { transparency = (int) (p * 255); return this; }
    public DanmakuContext setScaleTextSize(float s) { scaleTextSize = s; return this; }
    public DanmakuContext setScrollSpeedFactor(float f) { scrollSpeedFactor = f; return this; }
    public DanmakuContext setDanmakuStyle(int style, float... values) { danmakuStyle = style; danmakuStyleValues = values; return this; }
    public DanmakuContext setMaximumVisibleSizeInScreen(int max) { maximumVisibleSizeInScreen = max; return this; }
    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) { maximumLines = lines; return this; }
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> map) { overlapping = map; return this; }
    public DanmakuContext registerFilter(DanmakuFilters.BaseDanmakuFilter<?> filter) { mDanmakuFilters.registerFilter(filter); return this; }

    /** Whether an item of this type shows under the visibility settings. */
    public boolean visible(int type) {
        // Any type other than 1, 4 and 5 counts as visible; this stub has no switches for
        // left-to-right or special items, which DanmakuFlameMaster does have.
        return type == 1 ? R2LDanmakuVisibility : type == 4 ? FBDanmakuVisibility : type != 5 || FTDanmakuVisibility;
    }
}
