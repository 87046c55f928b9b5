package app.ui.widget

import android.animation.TypeEvaluator
import android.graphics.Color

/**
 * Interpolates colors in HSV space. The three HSV arrays are scratch buffers overwritten on every
 * call, so one instance must not be used by animations that evaluate at the same time.
 */
class ColorEvaluator : TypeEvaluator<Any> {
    @JvmField
    var startHsv = FloatArray(3)
    @JvmField
    var endHsv = FloatArray(3)
    @JvmField
    var resultHsv = FloatArray(3)

    fun evaluateColor(
        fraction: Float, startValue: Int, endValue: Int
    ): Int {
        // ushr keeps alpha in 0..255 even when the color's sign bit is set. Alpha is interpolated
        // linearly, separately from HSV.
        val startA = startValue ushr 24
        val endA = endValue ushr 24

        Color.colorToHSV(startValue, startHsv);
        Color.colorToHSV(endValue, endHsv);
        // take the shorter way around the hue circle
        if (endHsv[0] - startHsv[0] > 180) {
            endHsv[0] -= 360;
        } else if (endHsv[0] - startHsv[0] < -180) {
            endHsv[0] += 360;
        }
        // After the shortest-path adjustment, the hue can leave 0..360. For example, start 350 and
        // end 10 make end 370; at fraction 0.75 the hue is 365, which wraps to 5.
        resultHsv[0] = startHsv[0] + fraction * (endHsv[0] - startHsv[0])
        if (resultHsv[0] > 360) {
            resultHsv[0] -= 360;
        } else if (resultHsv[0] < 0) {
            resultHsv[0] += 360;
        }
        resultHsv[1] = startHsv[1] + fraction * (endHsv[1] - startHsv[1]);
        resultHsv[2] = startHsv[2] + fraction * (endHsv[2] - startHsv[2]);
        // toInt truncates, so alpha rounds toward zero.
        val currentA = (startA + (fraction * (endA - startA))).toInt()

        return Color.HSVToColor(currentA, resultHsv)
    }

    /**
     * This function returns the calculated in-between value for a color
     * interpolation. This will be invoked as needed by a [ValueAnimator]
     * to animate between two values.
     *
     * @param fraction   A value between zero and one that represents the animation fraction.
     * This is used to calculate the in-between value in the animation.
     * @param startValue The value that represents the start of the interpolation. In this case,
     * it is a color value.
     * @param endValue   The value that represents the end of the interpolation. In this case,
     * it is a color value.
     * @return A color int that is the result of interpolating in HSV space between
     * startValue and endValue by fraction.
     */
    override fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any {
        // Both values must be Numbers, or the cast throws ClassCastException.
        return evaluateColor(fraction, (startValue as Number).toInt(), (endValue as Number).toInt())
    }
}
