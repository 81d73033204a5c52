package symbols;

/**
 * A marker value, compared by identity.
 */
public final class Symbol {
    public final String name;

    /**
     * No equals override, so two symbols with one name still differ.
     */
    public Symbol(final String name) {
        this.name = name;
    }
}
