// Stand-in for hjq ShapeView's ShapeDrawableBuilder: solid, stroke and gradient colours
// of a view's background, applied by build().
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor, strokeColor, strokeWidth;
    private int[] gradientColors;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        strokeWidth = Math.round(view.getResources().getDisplayMetrics().density);
    }

    public int getSolidColor() { return solidColor; }
    public void setSolidColor(int color) { solidColor = color; gradientColors = null; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { strokeColor = color; }
    public int[] getGradientColors() { return gradientColors; }
    public void setGradientColors(int[] colors) { gradientColors = colors; }

    /**
     * Only the solid, stroke and gradient colours reach the drawable here; corner radius and the
     * other shape options of hjq ShapeView are not kept.
     */
    public void build() {
        GradientDrawable d = new GradientDrawable();
        if (gradientColors != null) d.setColors(gradientColors); else d.setColor(solidColor);
        if (strokeColor != 0) d.setStroke(strokeWidth, strokeColor);
        view.setBackground(d);
    }
}
