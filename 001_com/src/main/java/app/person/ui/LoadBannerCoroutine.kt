package app.person.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import logging.Logger3
import com.bumptech.glide.Glide
import com.qw.lvd.ui.mine.person.NoticeActivity
import kotlin.jvm.internal.Ref

// Loads the image synchronously and stores it, sized to the bitmap, in the shared reference
internal suspend fun loadBanner(url: String, activity: NoticeActivity, drawable: Ref.ObjectRef<Drawable?>): Unit? = try {
    // URLs containing "mac" have every occurrence replaced with "http" before loading.
    val imgUrl = if (url.contains("mac")) url.replace("mac", "http") else url
    // Blocks until Glide returns the bitmap or throws.
    val bitmap = Glide.with(activity).asBitmap().load(imgUrl).submit().get()
    drawable.element = BitmapDrawable(activity.resources, bitmap)
    drawable.element?.setBounds(0, 0, bitmap.width, bitmap.height)
} catch (e: Exception) {
    Logger3.log(e)
    Unit
}
