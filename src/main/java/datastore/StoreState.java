package datastore;

/**
 * What the store last knew of its data; version orders data states.
 */
public abstract class StoreState {
    /**
     * Data states carry a real version, while UnreadState, ReadErrorState and FinalState all use
     * -1.
     */
    public final int version;

    protected StoreState(final int version) {
        this.version = version;
    }
}
