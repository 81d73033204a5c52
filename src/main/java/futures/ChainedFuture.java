package futures;

import concurrent.Completer;

/**
 * A future that follows on from another; its completer is attached once.
 */
public final class ChainedFuture {
    /**
     * Null until the completer is attached.
     */
    public Completer completer;
}
