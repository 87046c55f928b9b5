package app.reader.settings

import app.reader.config.ReadConfigHolder

object DefaultReadConfigSupplier : Function0<Any> {
    override fun invoke(): Any {
        // Returns ReadConfigHolder.get() fresh on every call.
        return ReadConfigHolder.get()
    }
}
