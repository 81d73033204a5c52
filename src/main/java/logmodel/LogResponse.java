/*
 * Turns the log server's JSON reply into a single wait time. A JsonReader walks the top-level
 * object and skips every member but nextRequestWaitMillis. A bad token type or an unparsable
 * number is rethrown as IOException, and syntax errors from JsonReader are already IOExceptions.
 */
package logmodel;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * The log server's answer.
 */
public final class LogResponse {
    public final long nextRequestWaitMillis;

    private LogResponse(final long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Reads nextRequestWaitMillis, a string or a number, from a JSON object (0 when absent);
     * throws IOException on a malformed body.
     */
    public static LogResponse parse(final Reader reader) throws IOException {
        final JsonReader json = new JsonReader(reader);
        // Stays 0 when the field is absent; if the field repeats, the last value wins.
        long wait = 0L;
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (!json.nextName().equals("nextRequestWaitMillis")) {
                    json.skipValue();
                } else if (json.peek() == JsonToken.STRING) {
                    // A quoted "1500" parses to 1500; non-numeric text throws
                    // NumberFormatException.
                    wait = Long.parseLong(json.nextString());
                } else {
                    // A fractional number such as 1.5 throws NumberFormatException here.
                    wait = json.nextLong();
                }
            }
            json.endObject();
        } catch (IllegalStateException | NumberFormatException e) {
            throw new IOException("Malformed log response", e);
        }
        return new LogResponse(wait);
    }
}
