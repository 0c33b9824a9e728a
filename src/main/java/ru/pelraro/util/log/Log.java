/*
 * Creates loggers from class annotations and filters error messages by level order.
 */
package ru.pelraro.util.log;

/**
 * Writes to android.util.Log under the tag and level that a class's LogConfig names.
 */
public class Log {

    private final Level level;
    private final String tag;

    private Log(Level level, String tag) {
        this.level = level;
        this.tag = tag;
    }

    public static Log getLog(Class<?> clazz) {
        // If the class has no LogConfig, config is null and the next line throws
        // NullPointerException.
        LogConfig config = clazz.getAnnotation(LogConfig.class);
        return new Log(config.logLevel(), config.logTag());
    }

    public void e(String message, Throwable throwable) {
        // Both D (ordinal 0) and E (ordinal 1) are at most E, so errors are always written.
        if (level.compareTo(Level.E) <= 0) {
            android.util.Log.e(tag, message, throwable);
        }
    }
}
