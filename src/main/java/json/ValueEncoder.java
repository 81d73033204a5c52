package json;

import java.io.IOException;

/**
 * Writes one object: an object encoder its named fields, a value encoder or the fallback one
 * value.
 */
public interface ValueEncoder {
    /**
     * Object encoders write named fields through add(name, value), and value encoders write one
     * value.
     */
    void encode(Object value, JsonValueWriter writer) throws IOException;
}
