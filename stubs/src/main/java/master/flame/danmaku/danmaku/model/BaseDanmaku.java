// Stand-in for DanmakuFlameMaster's BaseDanmaku (library not served): one danmaku item, its text, colors, type and time.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1, TYPE_FIX_BOTTOM = 4, TYPE_FIX_TOP = 5, TYPE_SPECIAL = 7;

    public CharSequence text;
    public int textColor, textShadowColor, borderColor, padding;
    public float textSize = 25f;
    public int mFilterParam;
    public final int type;
    private long time;

    public BaseDanmaku(int type) { this.type = type; }

    public void setTime(long time) { this.time = time; }

    public long getTime() { return time; }

    public int getType() { return type; }
}
