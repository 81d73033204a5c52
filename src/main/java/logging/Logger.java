/*
 * Thin static wrappers that hand debug messages, and warnings with their error, straight to
 * Android Log.
 */
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void debug(final String tag, final String message) {
        Log.d(tag, message);
    }

    public static void warn(final String tag, final String message, final Throwable error) {
        Log.w(tag, message, error);
    }
}
