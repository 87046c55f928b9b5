/*
 * Picks the Random2 delegate by Android API level: ThreadLocalRandomSource at level 34 or above,
 * LegacyRandom below it. The level is read once, by reflection, when BuildVersion is first used,
 * so this class also loads where android.os.Build is absent.
 */
package app.compat2

import app.compat.SuppressedExceptionStrategy
import random.LegacyRandom
import random.Random2
import random2.ThreadLocalRandomSource

open class PlatformFactory : SuppressedExceptionStrategy() {

    /**
     * Reads Build.VERSION.SDK_INT through reflection; null when it is unavailable or not positive.
     */
    object BuildVersion {

        @JvmField
        val sdkInt: Int? = runCatching {
            val clazz = Class.forName("android.os.Build\$VERSION")
            val field = clazz.getField("SDK_INT")
            field.get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    final override fun createDelegate(): Random2 {
        // A null level counts as Int.MAX_VALUE, so an unknown level picks ThreadLocalRandomSource.
        // For example, 33 gives LegacyRandom and 34 gives ThreadLocalRandomSource.
        return if ((BuildVersion.sdkInt ?: Int.MAX_VALUE) >= 34) {
            ThreadLocalRandomSource()
        } else {
            LegacyRandom()
        }
    }
}
