package json;

import java.util.Map;

/**
 * The encoders by class, the fallback for any other class, and whether null fields are left out.
 */
public final class EncoderConfig {
    public final Map<Class, ValueEncoder> objectEncoders;
    public final Map<Class, ValueEncoder> valueEncoders;
    public final ValueEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public EncoderConfig(final Map<Class, ValueEncoder> objectEncoders, final Map<Class, ValueEncoder> valueEncoders,
            final ValueEncoder fallbackEncoder, final boolean ignoreNullValues) {
        // These are the same fields that JsonValueWriter takes. Object encoders are tried before
        // value encoders, both keyed by exact class.
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
