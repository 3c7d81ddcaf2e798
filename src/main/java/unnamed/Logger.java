package unnamed;

import android.util.Log;

/**
 * Writes the library's messages to the Android log.
 */
final class Logger {
    private static final Logger instance = new Logger();

    static Logger getInstance() {
        return instance;
    }

    void log(String tag, String message) {
        Log.d(tag, message);
    }
}
