package player;

/** Player settings read by the player classes; init(null) keeps the current (or default) settings. */
public final class AppConfig {
    public static AppConfig settings;
    public boolean debug;

    public static synchronized void init(AppConfig config) {
        if (config != null) settings = config;
        else if (settings == null) settings = new AppConfig();
    }
}
