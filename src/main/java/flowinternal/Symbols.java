package flowinternal;

import symbols.Symbol;

public final class Symbols {
    /** Held in place of null where a cell cannot hold null. */
    public static final Symbol NULL_VALUE = new Symbol("NULL");

    /**
     * Holds constants only, so there are no instances.
     */
    private Symbols() {}
}
