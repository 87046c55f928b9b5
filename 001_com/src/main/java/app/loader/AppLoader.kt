package app.loader

/** What the app's loader keeps for TamperCheckCallbacks: the offset (ms) added to an APK entry's time; none is known, so 0. */
object AppLoader {
    @JvmField var timeZoneOffset = 0L
}
