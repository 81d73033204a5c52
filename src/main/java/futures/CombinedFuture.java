package futures;

import concurrent.Completer;

/**
 * A future of a list of futures; its completer is attached once.
 */
public final class CombinedFuture {
    /**
     * Null until the completer is attached.
     */
    public Completer completer;
}
