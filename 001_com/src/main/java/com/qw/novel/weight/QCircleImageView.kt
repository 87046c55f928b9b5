/*
 * Draws a centred circle sized to the smaller side under the image, filled and optionally ringed.
 * Each setter updates a Paint and invalidates the view so that it redraws.
 */
package com.qw.novel.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Round swatch of the reader's background picker: a filled circle with an optional border. */
open class QCircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setCircleBackgroundColor(color: Int) {
        fill.color = color
        invalidate()
    }

    fun setBorderColor(color: Int) {
        border.color = color
        invalidate()
    }

    fun setBorderWidth(width: Int) {
        border.strokeWidth = width.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f
        // The fill stops at the ring's inner edge, and the ring's path sits half a stroke in
        // because a stroke is centred on its path. For a 100x80 view with width 4, r is 40, the
        // fill radius is 36 and the ring radius is 38, covering 36 to 40.
        canvas.drawCircle(width / 2f, height / 2f, r - border.strokeWidth, fill)
        if (border.strokeWidth > 0) canvas.drawCircle(width / 2f, height / 2f, r - border.strokeWidth / 2, border)
        super.onDraw(canvas)
    }
}
