/*
 * Throws an IllegalArgumentException without a message when the argument check fails.
 */
package util;

public final class Assertions {
    private Assertions() {}

    public static void checkArgument(final boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
