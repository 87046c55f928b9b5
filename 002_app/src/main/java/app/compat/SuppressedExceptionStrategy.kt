package app.compat

import platform.ExceptionStrategy

open class SuppressedExceptionStrategy : ExceptionStrategy() {

    // Below API 19 the base implementation is used instead of the platform's suppressed-exception support.
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The null check matters: off Android SDK_INT is null, so the java.lang.Throwable path is
        // taken.
        if (SdkIntHolder.SDK_INT != null && SdkIntHolder.SDK_INT < 19) {
            super.addSuppressed(cause, exception)
        } else {
            (cause as java.lang.Throwable).addSuppressed(exception)
        }
    }

    /**
     * Uses the same API-level split as addSuppressed, so reads come from where writes went.
     */
    final override fun getSuppressed(exception: Throwable): List<Throwable> {
        return if (SdkIntHolder.SDK_INT != null && SdkIntHolder.SDK_INT < 19) {
            super.getSuppressed(exception)
        } else {
            (exception as java.lang.Throwable).getSuppressed().asList()
        }
    }

    object SdkIntHolder {
        // Android SDK level read by reflection; null off Android or when not positive.
        @JvmField
        val SDK_INT: Int?

        init {
            // Catching Throwable keeps this object's initialisation from failing when the Android
            // class is absent.
            SDK_INT = try {
                val field = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                (field.get(null) as? Int)
            } catch (_: Throwable) {
                null
            }?.takeIf { it > 0 }
        }
    }
}
