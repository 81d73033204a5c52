package datastore;

/**
 * The store is closed, for the given cause; no later state replaces this one.
 */
public final class FinalState extends StoreState {
    public final Throwable cause;

    public FinalState(final Throwable cause) {
        // -1 because a closed store carries no data version.
        super(-1);
        this.cause = cause;
    }
}
