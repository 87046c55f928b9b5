/*
 * Loads an image from a URL with Glide, turns it into a BitmapDrawable sized to the bitmap and
 * stores it in the shared Ref holder. Any failure is logged rather than thrown.
 */
package app.person.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.log.ErrorLogger
import com.bumptech.glide.Glide
import com.qw.lvd.ui.mine.person.NoticeActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LoadBannerCoroutine(
    private val url: String,
    private val activity: NoticeActivity,
    private val target: Ref.ObjectRef<Drawable?>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        return try {
            var str = url
            // Urls carrying "mac" are loaded over http instead
            if (str.startsWith("mac")) {
                str = url.replace("mac", "http")
            }
            // Glide's submit().get() waits on the calling thread until the bitmap is fully loaded
            // and decoded.
            val bitmap =
                Glide.with(activity)
                    .asBitmap()
                    .load(str)
                    .submit()
                    .get()
            target.element =
                BitmapDrawable(activity.resources, bitmap)
            // Setting the bounds to the bitmap's pixel size lets the drawable draw at its natural
            // size. The safe call is the try block's last expression, so it makes the result type
            // Unit?.
            target.element?.setBounds(0, 0, bitmap.width, bitmap.height)
        } catch (e: Exception) {
            // A load or decode error is logged and the method returns Unit, and target keeps its
            // earlier value.
            ErrorLogger.log(e)
            Unit
        }
    }
}
