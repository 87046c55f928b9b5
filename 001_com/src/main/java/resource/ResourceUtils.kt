package resource

import androidx.core.content.ContextCompat
import net.lorralin.AppKeys

/** App resources read through the application context. */
object ResourceUtils {
    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(AppKeys.getContext(), id)

    @JvmStatic
    fun getString(id: Int): String = AppKeys.getContext().getString(id)
}
