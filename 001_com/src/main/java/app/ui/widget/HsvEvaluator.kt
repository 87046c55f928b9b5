/*
 * Interpolates between two ARGB colors in HSV space for property animations. Hue moves the shorter
 * way round the color wheel, while saturation, value and alpha are blended linearly.
 */
package app.ui.widget

import android.animation.TypeEvaluator
import android.graphics.Color

class HsvEvaluator : TypeEvaluator<Any> {
    /**
     * These scratch arrays are filled on each evaluateColor call, so concurrent calls on one
     * instance would overwrite each other's values.
     */
    private var startHsv: FloatArray? = null
    private var endHsv: FloatArray? = null
    private var resultHsv: FloatArray? = null

    init {
        startHsv = FloatArray(3)
        endHsv = FloatArray(3)
        resultHsv = FloatArray(3)
    }

    override fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any {
        return evaluateColor(fraction, (startValue as Number).toInt(), (endValue as Number).toInt())
    }

    fun evaluateColor(fraction: Float, startColor: Int, endColor: Int): Int {
        // Turn the colors 2 HSV
        Color.colorToHSV(startColor, startHsv)
        Color.colorToHSV(endColor, endHsv)
        // Fix hue values to make linear interpolation work
        if (endHsv!![0] - startHsv!![0] > 180f) {
            endHsv!![0] -= 360f // Allows smooth transition from like 350 to 0
        } else if (endHsv!![0] - startHsv!![0] < -180f) {
            endHsv!![0] += 360f
        }

        // Linear interpolation between the start and end colors
        resultHsv!![0] = startHsv!![0] + fraction * (endHsv!![0] - startHsv!![0])
        if (resultHsv!![0] > 360f) {
            resultHsv!![0] -= 360f
        } else if (resultHsv!![0] < 0f) {
            resultHsv!![0] += 360f
        }
        resultHsv!![1] = startHsv!![1] + fraction * (endHsv!![1] - startHsv!![1])
        resultHsv!![2] = startHsv!![2] + fraction * (endHsv!![2] - startHsv!![2])

        // Lerp that alpha
        val startA = startColor ushr 24
        val endA = endColor ushr 24
        val resultA = startA + fraction * (endA - startA)
        return Color.HSVToColor(resultA.toInt(), resultHsv)
    }
}
