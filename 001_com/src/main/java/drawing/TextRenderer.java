/*
 * Draws a list item's text onto a canvas. When stroking applies, an outline pass is drawn first,
 * shifted by the configured offset, and then the fill pass. This covers a single line, several
 * lines spread evenly over the item height, or the whole text when the item has no split lines. An
 * underline follows when the item has a colour, and line heights are cached per text size.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import model.DividerItem;
import model.ListItem;

import java.util.HashMap;

public final class TextRenderer extends BaseRenderer {
    /**
     * Maps a text size to its line height, so font metrics are read once per size. The map is
     * static and shared by every renderer.
     */
    public static final HashMap textSizeCache = new HashMap();

    public static void drawTextLine(ListItem item, String str, Canvas canvas, float x, float y, TextPaint paint, boolean select) {
        // Selected divider items are drawn fully opaque. A null string falls back to the item's
        // whole text.
        if (select && (item instanceof DividerItem)) paint.setAlpha(255);
        if (str == null) canvas.drawText(item.text.toString(), x, y, paint);
        else canvas.drawText(str, x, y, paint);
    }

    public static Float measureLineHeight(TextPaint paint) {
        Float height, size = paint.getTextSize();
        // The height is descent minus ascent plus leading. Ascent is negative, so ascent -20,
        // descent 5 and leading 2 cache a height of 27.
        if ((height = (Float) textSizeCache.get(size)) == null) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            textSizeCache.put(size, (height = fm.descent - fm.ascent + fm.leading));
        }
        return height;
    }

    public final void drawItem(ListItem item, Canvas canvas, float pos, float top, boolean select, Displayer.PaintState paints) {
        float x = pos + item.padding;
        float y = top + item.padding;
        // Each item starts from the configured stroke, shadow, offset and anti-alias settings
        // rather than from whatever the previous item left behind.
        paints.hasStroke = paints.configHasStroke;
        paints.hasShadow = paints.configHasShadow;
        paints.hasOffset = paints.configHasOffset;
        paints.antiAlias = paints.configAntiAlias;
        TextPaint paint = paints.getPaint(item, select);
        String[] arr = item.lines;
        if (arr != null) {
            if (arr.length == 1) {
                if (paints.shouldStroke(item)) {
                    paints.applyPaintConfig(item, paint, true);
                    // Subtracting the negative ascent turns the top y into a baseline, so the
                    // glyphs start at y. The offset shifts only the stroke pass, not the fill.
                    float l = x, py = y - paint.ascent();

                    if (paints.hasOffset) { l = x + paints.offsetX; py += paints.offsetY; }
                    if (arr[0] != null) canvas.drawText(arr[0], l, py, paint);
                    else canvas.drawText(item.text.toString(), l, py, paint);
                }

                paints.applyPaintConfig(item, paint, false);
                drawTextLine(item, arr[0], canvas, x, y - paint.ascent(), paint, select);
            } else {
                // Each line gets an equal slice of the inner height. With paintHeight 100, padding
                // 10 and 4 lines, py is (100 - 20) / 4 = 20, so line i starts at y + 20 * i.
                float py = (item.paintHeight - item.padding * 2) / arr.length;
                for (int i = 0; i < arr.length; i++) {
                    // Null or empty lines are skipped but keep their slot, so the lines after them
                    // stay in place.
                    if (arr[i] != null && arr[i].length() != 0) {
                        if (paints.shouldStroke(item)) {
                            paints.applyPaintConfig(item, paint, true);
                            float l = x, pt = (i * py) + y - paint.ascent();

                            if (paints.hasOffset) { l = x + paints.offsetX; pt += paints.offsetY; }
                            if (arr[i] != null) canvas.drawText(arr[i], l, pt, paint);
                            else canvas.drawText(item.text.toString(), l, pt, paint);
                        }
                        paints.applyPaintConfig(item, paint, false);
                        drawTextLine(item, arr[i], canvas, x, (i * py) + y - paint.ascent(), paint, select);
                    }
                }
            }
        } else {
            if (paints.shouldStroke(item)) {
                paints.applyPaintConfig(item, paint, true);
                float l = x, py = y - paint.ascent();
                if (paints.hasOffset) { l = x + paints.offsetX; py += paints.offsetY; }
                canvas.drawText(item.text.toString(), l, py, paint);
            }
            paints.applyPaintConfig(item, paint, false);
            drawTextLine(item, null, canvas, x, y - paint.ascent(), paint, select);
        }
        int color = item.underlineColor;
        if (color != 0) {
            paints.underlinePaint.setColor(color);
            // The underline spans the full item width at underlineHeight above the bottom edge and
            // ignores padding.
            canvas.drawLine(pos, top + item.paintHeight - paints.underlineHeight, pos + item.paintWidth, top + item.paintHeight - paints.underlineHeight, paints.underlinePaint);
        }
    }
}
