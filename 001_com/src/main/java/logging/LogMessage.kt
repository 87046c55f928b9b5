package logging

/** Writes [message] to the app's debug log. */
fun logMessage(message: Any?) = Logger3.log(message)
