/*
 * Keeps a static, lowercase-keyed table from color names to opaque ARGB ints, filled once when the
 * class initializes. Lookups are case-sensitive, so "Red" finds nothing and get returns null for
 * it.
 */
package app.color;

import java.util.HashMap;

/**
 * Maps color names to their ARGB values.
 */
public final class NamedColors {
    public static final HashMap<String, Integer> COLORS = new HashMap<>();

    static {
        COLORS.put("black", 0xFF000000);
        COLORS.put("darkgray", 0xFF444444);
        COLORS.put("gray", 0xFF888888);
        COLORS.put("lightgray", 0xFFCCCCCC);
        COLORS.put("white", 0xFFFFFFFF);

        COLORS.put("red", 0xFFFF0000);
        COLORS.put("green", 0xFF00FF00);
        COLORS.put("blue", 0xFF0000FF);
        COLORS.put("yellow", 0xFFFFFF00);
        COLORS.put("cyan", 0xFF00FFFF);
        COLORS.put("magenta", 0xFFFF00FF);

        // These alias names reuse values from earlier entries: aqua and cyan both map to
        // 0xFF00FFFF, and grey matches gray.
        COLORS.put("aqua", 0xFF00FFFF);
        COLORS.put("fuchsia", 0xFFFF00FF);
        COLORS.put("darkgrey", 0xFF444444);
        COLORS.put("grey", 0xFF888888);
        COLORS.put("lightgrey", 0xFFCCCCCC);
        COLORS.put("lime", 0xFF00FF00);
        COLORS.put("maroon", 0xFF800000);
        COLORS.put("navy", 0xFF000080);
        COLORS.put("olive", 0xFF808000);
        COLORS.put("purple", 0xFF800080);
        COLORS.put("silver", 0xFFC0C0C0);
        COLORS.put("teal", 0xFF008080);
    }
}
