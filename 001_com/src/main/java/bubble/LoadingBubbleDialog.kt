/*
 * Shows a loading dialog with a title and an image that spins without end. onCreate inflates the
 * layout, writes the title and animates the level of the image's RotateDrawable background. show
 * can be called from any thread because it moves the call to the main looper.
 */
package bubble

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.RotateDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.errpbc.bvh.R

class LoadingBubbleDialog(
    context: Context,
    var title: String = context.getString(R.string.bubble_loading_title),
    style: Int = R.style.BubbleDialog
) : Dialog(context, style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_bubble_dialog)
        // title is read only here, so setting it after onCreate does not change the text on
        // screen.
        findViewById<TextView>(R.id.tv_title)?.text = title
        val imgProgress = findViewById<ImageView>(R.id.iv_loading)
        // Throws if iv_loading is missing or if its background is not a RotateDrawable.
        val drawable = imgProgress!!.background as RotateDrawable
        // Drawable levels run from 0 to 10000, so each 2000 ms cycle sweeps the drawable's whole
        // rotation range.
        val objectAnimator = ObjectAnimator.ofInt(drawable, "level", 0, 10000)
        objectAnimator.duration = 2000
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
    }

    override fun show() {
        fun action() {
            super.show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            // The show is posted to the main thread, so this call returns before the dialog
            // appears.
            Handler(Looper.getMainLooper()).post { action() }
        }
    }
}
