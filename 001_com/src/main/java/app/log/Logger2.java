/*
 * Receives one log record as a numeric priority, a tag and a message.
 */
package app.log;

public interface Logger2 {
    void log(int priority, String tag, String message);
}
