/*
 * Gives every subclass one shared static Logger2 named after BaseLoggable, created by LogFactory
 * once when the class initializes; being static, it is not serialized.
 */
package app.base;

import java.io.Serializable;
import java.util.Properties;

import log.LogFactory;
import log.Logger2;

public abstract class BaseLoggable implements Serializable {
    private static final long serialVersionUID = -7760551052768181572L;
    /**
     * Logger2
     */
    public static final Logger2 LOG;

    static {
        Properties properties = LogFactory.properties;
        LOG = LogFactory.getLogger(BaseLoggable.class.getName());
    }
}
