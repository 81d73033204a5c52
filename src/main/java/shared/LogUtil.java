package shared;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {}

    /**
     * Logs format with arg filled in, under the transport's tag.
     */
    public static void debug(final Object arg, final String tag, final String format) {
        // String.format throws IllegalFormatException when format does not match arg.
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }
}
