/*
 * Holds a read value together with the version that orders it.
 */
package datastore;

public final class DataState extends StoreState {
    public final Object value;

    public DataState(final Object value, final int version) {
        super(version);
        this.value = value;
    }
}
