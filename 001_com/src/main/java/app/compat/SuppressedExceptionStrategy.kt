package app.compat

import kd.a_2

/**
 * Implementation of the strategy, which is used to access suppressed [exceptions][Throwable]
 * on Android API level 19 or newer, or when the API level cannot be determined.
 */
open class SuppressedExceptionStrategy : a_2() {
    /**
     * Read by reflection so this class also loads off Android; there the lookup fails and SDK_INT
     * stays null.
     */
    object SdkIntHolder {
        @JvmField
        val SDK_INT: Int? = kotlin.runCatching {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 } // Non-positive values are treated as unknown.
    }

    /**
     * An unknown level counts as new enough; addSuppressed is available from API 19.
     */
    override fun a(cause: Throwable, exception: Throwable) = if (SdkIntHolder.SDK_INT.let { it == null || it >= 19 }) {
        cause.addSuppressed(exception)
    } else {
        super.a(cause, exception)
    }

    override fun c(exception: Throwable): List<Throwable> = if (SdkIntHolder.SDK_INT.let { it == null || it >= 19 }) {
        exception.suppressed.asList()
    } else {
        super.c(exception)
    }
}
