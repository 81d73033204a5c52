/*
 * Throws IllegalStateException with the given message when the condition is false, otherwise does
 * nothing.
 */
package shared;

public final class StateChecks {
    private StateChecks() {}

    public static void check(final String message, final boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
