/*
 * Picks the random delegate from the Android SDK level, which is read once by reflection.
 */
package app.compat2

import app.compat.SuppressedExceptionStrategy
import random.Random2
import random.ThreadLocalRandomImpl
import random2.ThreadLocalRandomSource

class PlatformFactory : SuppressedExceptionStrategy() {
    override fun createDelegate(): Random2 {
        // Only a readable level below 34, such as 33, selects ThreadLocalRandomImpl; a null level
        // or 34 and up selects ThreadLocalRandomSource.
        return if (BuildVersion.sdkInt.let { it != null && it < 34 }) ThreadLocalRandomImpl() else ThreadLocalRandomSource()
    }

    object BuildVersion {
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
