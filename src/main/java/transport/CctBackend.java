package transport;

import java.util.HashMap;
import java.util.Map;

import app.support.EncoderHolder;
import encoding.EncodingException;
import json.EncoderConfig;
import json.ValueEncoder;
import logmodel.BatchedRequest;

/**
 * The log upload backend: its read timeout and the encoders of its JSON bodies.
 */
public final class CctBackend {
    public final int readTimeout;
    public final EncoderHolder encoders;

    /**
     * Encodes a BatchedRequest as {"logRequest": [...]}, leaves null values out, and rejects an
     * object of any other type with EncodingException.
     */
    public CctBackend(final int readTimeout) {
        this.readTimeout = readTimeout;
        // Only BatchedRequest is registered here; every other object type reaches the fallback
        // below.
        final Map<Class, ValueEncoder> objectEncoders = new HashMap<>();
        objectEncoders.put(BatchedRequest.class,
                (value, writer) -> writer.add("logRequest", ((BatchedRequest) value).logRequests));
        final ValueEncoder fallback = (value, writer) -> {
            // The exception names the unencodable class so the caller can see which type lacked an
            // encoder.
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        };
        this.encoders = new EncoderHolder(new EncoderConfig(objectEncoders, new HashMap<>(), fallback, true));
    }
}
