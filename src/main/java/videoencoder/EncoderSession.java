package videoencoder;

/**
 * A video encoder's configuration session.
 */
public final class EncoderSession {
    /**
     * Volatile so other threads observe terminate(); nothing here sets it back.
     */
    public volatile boolean terminated;

    public void terminate() {
        terminated = true;
    }
}
