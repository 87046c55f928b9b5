// Stand-in for drake Spannable's ColorSpan and CenterImageSpan: a text colour, and an image centred on the text line with a set size, padding and margins.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat

class ColorSpan(color: Int) : ForegroundColorSpan(color)

class CenterImageSpan(private val drawable: Drawable) : ReplacementSpan() {
    constructor(context: Context, resId: Int) : this(ContextCompat.getDrawable(context, resId)!!)

    private var drawableWidth = drawable.intrinsicWidth
    private var drawableHeight = drawable.intrinsicHeight
    private val drawableMargin = Rect()
    private val drawablePadding = Rect()

    fun setDrawableSize(width: Int, height: Int = width): CenterImageSpan {
        drawableWidth = width; drawableHeight = height; return this
    }

    fun setMarginHorizontal(left: Int, right: Int = left): CenterImageSpan {
        drawableMargin.left = left; drawableMargin.right = right; return this
    }

    fun setPaddingHorizontal(left: Int, right: Int = left): CenterImageSpan {
        drawablePadding.left = left; drawablePadding.right = right; return this
    }

    fun setPaddingVertical(top: Int, bottom: Int = top): CenterImageSpan {
        drawablePadding.top = top; drawablePadding.bottom = bottom; return this
    }

    /**
     * The fm argument is ignored, so an image taller than the text does not enlarge the line. The
     * library's CenterImageSpan widens the ascent and descent to fit the image.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        drawableWidth + drawablePadding.left + drawablePadding.right + drawableMargin.left + drawableMargin.right

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        drawable.setBounds(0, 0, drawableWidth, drawableHeight)
        val fm = paint.fontMetricsInt
        val transY = y + (fm.descent + fm.ascent) / 2 - drawableHeight / 2 + (drawablePadding.top - drawablePadding.bottom) / 2
        canvas.save()
        canvas.translate(x + drawableMargin.left + drawablePadding.left, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
