package datastore;

/**
 * Nothing has been read yet.
 */
public final class UnreadState extends StoreState {
    /**
     * A single shared instance, since the state carries no data.
     */
    public static final UnreadState INSTANCE = new UnreadState();

    private UnreadState() {
        super(-1);
    }
}
