/*
 * An immutable entry: an integer type code, a label and a string value.
 */
package commonapi;

public final class TypedEntry {
    public final int type;
    public final String label;
    public final String value;

    public TypedEntry(final int type, final String label, final String value) {
        this.type = type;
        this.label = label;
        this.value = value;
    }
}
