package datastore;

/**
 * The last read failed with error.
 */
public final class ReadErrorState extends StoreState {
    public final Throwable error;

    public ReadErrorState(final Throwable error) {
        // -1 because a failed read carries no data version.
        super(-1);
        this.error = error;
    }
}
