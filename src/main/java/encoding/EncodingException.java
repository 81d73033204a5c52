package encoding;

/**
 * A value could not be encoded; unchecked.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(final String message) {
        // Unchecked, so encoders can throw it without declaring it.
        super(message);
    }
}
