package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import flowinternal.Symbols;

/**
 * One volatile value, changed by compare-and-set; null is held as {@link Symbols#NULL_VALUE}.
 */
public final class StateCell {
    /**
     * The name string must match the volatile field below. A mismatch, or a field that is not
     * volatile, fails when the class loads.
     */
    public static final AtomicReferenceFieldUpdater VALUE = AtomicReferenceFieldUpdater.newUpdater(StateCell.class,
            Object.class, "value");

    private volatile Object value;

    public StateCell(final Object initial) {
        // Null is swapped for the marker, so compareAndSet can match it by identity.
        this.value = initial == null ? Symbols.NULL_VALUE : initial;
    }

    /**
     * Swaps in update only while the cell still holds expected; null stands for the null marker.
     */
    public boolean compareAndSet(final Object expected, final Object update) {
        // Compares by identity. For example, new StateCell(null) holds the marker, so
        // compareAndSet(null, x) succeeds and a later compareAndSet(null, y) fails.
        return VALUE.compareAndSet(this, expected == null ? Symbols.NULL_VALUE : expected,
                update == null ? Symbols.NULL_VALUE : update);
    }
}
