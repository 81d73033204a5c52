package app.support;

import json.EncoderConfig;

/**
 * Holds the encoder configuration of a backend.
 */
public final class EncoderHolder {
    public final EncoderConfig config;

    public EncoderHolder(final EncoderConfig config) {
        // The reference is kept as given, so the config is shared with the caller.
        this.config = config;
    }
}
