/*
 * Draws a text block from a ReaderSession onto a Canvas, offset inward by the block's padding.
 * Each line can be drawn twice: first in a styled pass, shifted when lastStateC is set, and then
 * in the normal style on top. An underline is drawn along the bottom when a color is set.
 * PaintState carries the paint and style flags between calls, and a static cache maps text sizes
 * to line heights.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import model.HighlightedTextBlock;
import model.ReaderSession;

import java.util.HashMap;

public final class TextRenderer2 extends Renderer {
    /**
     * Keyed by text size alone, so any two paints with the same size get whatever height was
     * stored first for that size.
     */
    public static final HashMap heightCache = new HashMap();

    /**
     * Draws one line with its baseline at (x, y); a null text falls back to the whole session
     * content. When z is true and the session is a HighlightedTextBlock, the paint's alpha is
     * first forced to fully opaque (255).
     */
    public static void drawString(ReaderSession session, String text, Canvas canvas, float x, float y, TextPaint paint, boolean z) {
        if (z && (session instanceof HighlightedTextBlock)) {
            paint.setAlpha(255);
        }
        if (text != null) {
            canvas.drawText(text, x, y, paint);
        } else {
            canvas.drawText(session.content.toString(), x, y, paint);
        }
    }

    /**
     * The line height is descent minus ascent plus leading, and ascent is negative. With ascent
     * -20, descent 5 and leading 2 the result is 27. The first paint of a given size computes it,
     * and later calls return the cached Float.
     */
    public static Float getLineHeight(TextPaint textPaint) {
        Float valueOf = Float.valueOf(textPaint.getTextSize());
        HashMap hashMap = heightCache;
        Float f = (Float) hashMap.get(valueOf);
        if (f == null) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            f = Float.valueOf((fontMetrics.descent - fontMetrics.ascent) + fontMetrics.leading);
            hashMap.put(valueOf, f);
        }
        return f;
    }

    public final void drawBlock(ReaderSession session, Canvas canvas, float left, float top, boolean z, TextDisplayer.PaintState state) {
        float padding = session.padding;
        float x = left + padding;
        float y = top + padding;
        // The current flags are copied to the last* fields before prepare runs. The offset
        // branches below read lastStateC as it stood before prepare was called.
        state.lastStateA = state.stateA;
        state.lastStateB = state.stateB;
        state.lastStateC = state.stateC;
        state.lastStateD = state.stateD;
        TextPaint paint = state.prepare(session, z);
        String[] lines = session.lines;
        if (lines != null) {
            if (lines.length == 1) {
                // styled pass first, then the text itself on top
                if (state.shouldDraw(session)) {
                    state.applyStyle(session, paint, true);
                    // drawText takes a baseline, and ascent is negative, so y - ascent moves the
                    // baseline down by the ascent. With top 100, padding 4 and ascent -20, the
                    // baseline lands at 124.
                    float styledY = y - paint.ascent();
                    float styledX;
                    if (state.lastStateC) {
                        styledX = state.offsetX + x;
                        styledY += state.offsetY;
                    } else {
                        styledX = x;
                    }
                    String line = lines[0];
                    if (line != null) {
                        canvas.drawText(line, styledX, styledY, paint);
                    } else {
                        canvas.drawText(session.content.toString(), styledX, styledY, paint);
                    }
                }
                state.applyStyle(session, paint, false);
                drawString(session, lines[0], canvas, x, y - paint.ascent(), paint, z);
            } else {
                // each line gets an equal share of the block height
                float lineHeight = (session.height - session.padding * 2) / lines.length;
                for (int i = 0; i < lines.length; i++) {
                    String line = lines[i];
                    // Null or empty lines are skipped but keep their slot, so the lines after them
                    // stay at their computed positions.
                    if (line != null && line.length() != 0) {
                        if (state.shouldDraw(session)) {
                            state.applyStyle(session, paint, true);
                            float styledY = i * lineHeight + y - paint.ascent();
                            float styledX;
                            if (state.lastStateC) {
                                styledX = state.offsetX + x;
                                styledY += state.offsetY;
                            } else {
                                styledX = x;
                            }
                            String styledLine = lines[i];
                            if (styledLine != null) {
                                canvas.drawText(styledLine, styledX, styledY, paint);
                            } else {
                                canvas.drawText(session.content.toString(), styledX, styledY, paint);
                            }
                        }
                        state.applyStyle(session, paint, false);
                        drawString(session, lines[i], canvas, x, i * lineHeight + y - paint.ascent(), paint, z);
                    }
                }
            }
        } else {
            // Without split lines, the whole content is drawn once, as a single line at the top of
            // the block.
            if (state.shouldDraw(session)) {
                state.applyStyle(session, paint, true);
                float styledY = y - paint.ascent();
                float styledX;
                if (state.lastStateC) {
                    styledX = state.offsetX + x;
                    styledY += state.offsetY;
                } else {
                    styledX = x;
                }
                canvas.drawText(session.content.toString(), styledX, styledY, paint);
            }
            state.applyStyle(session, paint, false);
            drawString(session, null, canvas, x, y - paint.ascent(), paint, z);
        }
        int underlineColor = session.underlineColor;
        // An underline color of 0 means no underline. Otherwise a line spanning the block's width
        // is drawn at top + height - underlineOffset, which is underlineOffset above the bottom
        // edge.
        if (underlineColor != 0) {
            state.underlinePaint.setColor(underlineColor);
            Paint underlinePaint = state.underlinePaint;
            float underlineY = top + session.height - state.underlineOffset;
            canvas.drawLine(left, underlineY, left + session.width, underlineY, underlinePaint);
        }
    }
}
