/*
 * Holds a constant default level of zero and fetches a java.util.logging logger for this class on
 * load.
 */
package app.util2;

import java.util.logging.Logger;

public final class LogTags {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger(LogTags.class.getName());
    }
}
